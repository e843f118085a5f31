/*
 * Defines a three-level enchantment that can be applied at the enchanting table only to
 * twenty-four scythe items from ModItems: iron, golden, diamond and netherite, each plain or with
 * one of five charms. Its level numbers start at 10 and rise by 15, and three flag methods return
 * true. The constructor is protected, so instances can only be made from this package or a
 * subclass.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DeathblowEnchantment extends Enchantment {

    protected DeathblowEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 1 gives 10, level 2 gives 25 and level 3 gives 40; m_6175_ adds 55, giving 65, 80
        // and 95.
        return 10 + (enchantmentLevel - 1) * 15;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + 55;
    }

    @Override
    public boolean m_6591_() {
        return true;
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

        // The list is rebuilt on every call, and List.of throws if any get() returns null. Items
        // match by identity, so any item not written here, scythe or not, returns false, and the
        // superclass check is never consulted.
        if (List.of(ModItems.IRON_SCYTHE.get(), ModItems.IRON_SCYTHE_LEVITATION_CHARM.get(),
                ModItems.IRON_SCYTHE_POISON_CHARM.get(), ModItems.IRON_SCYTHE_WEAKNESS_CHARM.get(),
                ModItems.IRON_SCYTHE_SLOWNESS_CHARM.get(), ModItems.IRON_SCYTHE_WITHER_CHARM.get(),
                ModItems.GOLDEN_SCYTHE.get(), ModItems.GOLDEN_SCYTHE_LEVITATION_CHARM.get(),
                ModItems.GOLDEN_SCYTHE_POISON_CHARM.get(), ModItems.GOLDEN_SCYTHE_WEAKNESS_CHARM.get(),
                ModItems.GOLDEN_SCYTHE_SLOWNESS_CHARM.get(), ModItems.GOLDEN_SCYTHE_WITHER_CHARM.get(),
                ModItems.DIAMOND_SCYTHE.get(), ModItems.DIAMOND_SCYTHE_LEVITATION_CHARM.get(),
                ModItems.DIAMOND_SCYTHE_POISON_CHARM.get(), ModItems.DIAMOND_SCYTHE_WEAKNESS_CHARM.get(),
                ModItems.DIAMOND_SCYTHE_SLOWNESS_CHARM.get(), ModItems.DIAMOND_SCYTHE_WITHER_CHARM.get(),
                ModItems.NETHERITE_SCYTHE.get(), ModItems.NETHERITE_SCYTHE_LEVITATION_CHARM.get(),
                ModItems.NETHERITE_SCYTHE_POISON_CHARM.get(), ModItems.NETHERITE_SCYTHE_WEAKNESS_CHARM.get(),
                ModItems.NETHERITE_SCYTHE_SLOWNESS_CHARM.get(), ModItems.NETHERITE_SCYTHE_WITHER_CHARM.get())
                .contains(item)) {
            return true;
        }

        return false;
    }
}
