/*
 * Defines an enchantment with a forced UNCOMMON rarity, a level curve of 15 per level, m_6586_ of
 * 3 and two boolean methods that both return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RepulseEnchantment extends Enchantment {
    public RepulseEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.UNCOMMON, pCategory, pApplicableSlots);
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 1 and level 3 gives 31; m_6175_ adds 45, giving 46 and 76.
        return 1 + (pEnchantmentLevel - 1) * 15;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 45;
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
}
