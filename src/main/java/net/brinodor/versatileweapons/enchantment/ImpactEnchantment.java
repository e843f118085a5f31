/*
 * Defines a three-level enchantment that can be applied at the enchanting table only to the iron,
 * golden, diamond and netherite greatswords. Its level numbers start at 5 and rise by 10, and two
 * flag methods return true. The constructor is protected.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ImpactEnchantment extends Enchantment {

    protected ImpactEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 1 gives 5, level 2 gives 15 and level 3 gives 25; m_6175_ adds 40, giving 45, 55
        // and 65.
        return 5 + (enchantmentLevel - 1) * 10;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + 40;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        Item item = stack.m_41720_();

        // Items match by identity against these four only; every other item returns false without
        // consulting the superclass.
        if (List.of(ModItems.IRON_GREATSWORD.get(), ModItems.GOLDEN_GREATSWORD.get(),
                ModItems.DIAMOND_GREATSWORD.get(), ModItems.NETHERITE_GREATSWORD.get()).contains(item)) {
            return true;
        }

        return false;
    }
}
