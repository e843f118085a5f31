/*
 * Enchantment that ignores its rarity argument and always uses RARE. m_6183_ starts at 15 and adds
 * 10 per level, m_6175_ sits 45 above that, m_6586_ returns 3, and three flag hooks return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WindweaverEnchantment extends Enchantment {

    public WindweaverEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        super(Rarity.RARE, category, applicableSlots);
    }

    @Override
    public int m_6183_(int level) {
        // Level 3 gives 15 + 2 * 10 = 35, so m_6175_ then gives 80.
        return 15 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 45;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }
}
