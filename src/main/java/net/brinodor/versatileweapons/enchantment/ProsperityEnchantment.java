/*
 * Defines an enchantment with a forced UNCOMMON rarity, a level curve of 5 per level and an
 * m_6586_ of 8; both boolean methods return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ProsperityEnchantment extends Enchantment {

    public ProsperityEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.UNCOMMON, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 5 and each further level adds 5, so level 8, the value m_6586_ returns,
        // gives 40 and m_6175_ gives 65.
        return 5 + (pEnchantmentLevel - 1) * 5;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 25;
    }

    @Override
    public int m_6586_() {
        return 8;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }
}
