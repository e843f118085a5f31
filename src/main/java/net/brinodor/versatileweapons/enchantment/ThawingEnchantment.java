/*
 * Defines an enchantment with a forced RARE rarity, a curve of 10 per level starting at 12,
 * m_6586_ of 3, three boolean methods that return true, and a fixed incompatibility list.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ThawingEnchantment extends Enchantment {

    public ThawingEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.RARE, pCategory, pApplicableSlots);
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 12 and level 3 gives 32; m_6175_ adds 50, giving 62 and 82.
        return 12 + (pEnchantmentLevel - 1) * 10;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_5975_(Enchantment ench) {
        // Returns false for this enchantment, the one vanilla enchantment listed and INFERNO, and
        // true otherwise; super is not called, so only these three are excluded.
        return this != ench && !List.of(Enchantments.f_44972_, ModEnchantments.INFERNO.get()).contains(ench);
    }
}
