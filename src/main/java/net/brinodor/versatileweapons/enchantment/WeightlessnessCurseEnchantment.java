/*
 * Enchantment whose m_6183_ starts at 20 and rises by 15 per level, with m_6175_ kept 55 higher.
 * m_6586_ returns 1, and the three overridden flag hooks all return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WeightlessnessCurseEnchantment extends Enchantment {

    public WeightlessnessCurseEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        super(rarity, category, applicableSlots);
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 20 and m_6175_ then gives 75; level 2 would give 35 and 90.
        return 20 + (level - 1) * 15;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 55;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6589_() {
        return true;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }
}
