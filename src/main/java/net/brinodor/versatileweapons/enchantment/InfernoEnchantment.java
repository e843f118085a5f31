/*
 * Defines a three-level enchantment whose rarity is always Rarity.RARE, with level numbers that
 * start at 12 and rise by 10. Its compatibility check replaces the superclass rule entirely.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class InfernoEnchantment extends Enchantment {

    public InfernoEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.RARE, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 12, level 2 gives 22 and level 3 gives 32; m_6175_ adds 50, giving 62, 72
        // and 82.
        return 12 + (pEnchantmentLevel - 1) * 10;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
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

    @Override
    public boolean m_5975_(Enchantment ench) {
        // The superclass is not called, so only the self check and this list decide; the list is
        // rebuilt on every call and reads THAWING from ModEnchantments each time.
        return this != ench && !List.of(Enchantments.f_44972_, Enchantments.f_44966_, ModEnchantments.THAWING.get()).contains(ench);
    }
}
