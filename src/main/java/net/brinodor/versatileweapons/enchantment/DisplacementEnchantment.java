/*
 * Defines a three-level enchantment whose rarity is always Rarity.RARE. Its level numbers start at
 * 5 and rise by 5, and four flag methods return true. Category and slots come from the caller.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DisplacementEnchantment extends Enchantment {
    public DisplacementEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.RARE, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 5, level 2 gives 10 and level 3 gives 15; m_6175_ adds 40, giving 45, 50
        // and 55.
        return 5 + (pEnchantmentLevel - 1) * 5;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 40;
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
    public boolean m_6589_() {
        return true;
    }
}
