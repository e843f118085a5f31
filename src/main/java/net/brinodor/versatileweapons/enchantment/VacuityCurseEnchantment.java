/*
 * Defines an enchantment that keeps its rarity and category but registers for every equipment
 * slot, has an m_6586_ of 2, and returns true from all four of its boolean methods.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VacuityCurseEnchantment extends Enchantment {
    public VacuityCurseEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 5 and level 2, the value m_6586_ returns, gives 20, for which m_6175_
        // returns 65.
        return 5 + (pEnchantmentLevel - 1) * 15;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 45;
    }

    public int m_6586_() {
        return 2;
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_6589_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6594_() {
        return true;
    }
}
