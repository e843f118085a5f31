/*
 * Defines an enchantment whose values are all fixed in code: the rarity argument is ignored in
 * favour of RARE, m_6183_ rises 18 per level, m_6175_ sits 50 above it, m_6586_ is 3 and all three
 * boolean methods return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PiledriveEnchantment extends Enchantment {
    public PiledriveEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Enchantment.Rarity.RARE, pCategory, pApplicableSlots);
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 1 and level 3 gives 1 + 2 * 18 = 37, for which m_6175_ returns 87.
        return 1 + (pEnchantmentLevel - 1) * 18;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6591_() {
        return true;
    }
}
