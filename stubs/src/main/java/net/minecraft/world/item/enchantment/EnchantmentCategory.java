// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): what kinds of item an enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

/**
 * Six of the game's categories, each an instanceof test; the game's other categories are absent.
 */
public enum EnchantmentCategory {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> item instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.FEET),
    ARMOR_CHEST(item -> item instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.CHEST),
    ARMOR_HEAD(item -> item instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.HEAD),
    WEAPON(item -> item instanceof SwordItem),
    TRIDENT(item -> item instanceof TridentItem);

    private final Predicate<Item> delegate;

    EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public boolean canEnchant(Item item) {
        return delegate.test(item);
    }
}
