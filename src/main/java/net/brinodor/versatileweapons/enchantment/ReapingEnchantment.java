/*
 * Defines an enchantment that keeps the given rarity and category but drops the given slot,
 * registering for every equipment slot instead; its level curve steps by 20 and m_6586_ is 3.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReapingEnchantment extends Enchantment {
    public ReapingEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 10 and level 3 gives 50; m_6175_ adds 50, giving 60 and 100.
        return 10 + (pEnchantmentLevel - 1) * 20;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6594_() {
        return true;
    }
}
