/*
 * Defines a four-level enchantment registered for every equipment slot that accepts any axe as
 * well as whatever the superclass accepts. Its level numbers start at 12 and rise by 6, and two
 * flag methods return true.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LeechEnchantment extends Enchantment {
    public LeechEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 12 and level 4 gives 30; m_6175_ adds 45, giving 57 and 75.
        return 12 + (pEnchantmentLevel - 1) * 6;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 45;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean m_6594_() { return true; }

    @Override
    public boolean m_6592_() { return true; }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Any AxeItem passes even if the superclass check would refuse it.
        return stack.m_41720_() instanceof AxeItem || super.m_6081_(stack);
    }

}
