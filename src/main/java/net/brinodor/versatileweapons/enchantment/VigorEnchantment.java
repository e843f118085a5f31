/*
 * Enchantment whose two level-based numbers stay a constant 55 apart. m_6586_ returns 5, and the
 * three overridden flag hooks all return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VigorEnchantment extends Enchantment {

    public VigorEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        // The rarity argument is ignored, and RARE is always passed to the parent.
        super(Rarity.RARE, category, applicableSlots);
    }

    @Override
    // (Level - 1)20 + 1
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 1 and level 5 gives 1 + 4 * 20 = 81, so m_6175_ then gives 136.
        return 1 + (pEnchantmentLevel - 1) * 20;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 55;
    }

    @Override
    public int m_6586_() {
        return 5;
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
