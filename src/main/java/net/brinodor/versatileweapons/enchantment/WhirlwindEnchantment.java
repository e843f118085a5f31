/*
 * Very rare enchantment tied to the mod's four glaives. Enchanting-table application is limited to
 * those items, its level-based numbers climb steeply, and it refuses itself and one listed
 * enchantment.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class WhirlwindEnchantment extends Enchantment {

    public WhirlwindEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        // The rarity argument is ignored, and VERY_RARE is always used.
        super(Rarity.VERY_RARE, category, applicableSlots);
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 10 and level 2 gives 35, so adding 60 in m_6175_ gives 70 and 95.
        return 10 + 25 * (pEnchantmentLevel - 1);
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 60;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        Item item = stack.m_41720_();
        // The list is rebuilt from the registry objects on every call, so the item registry must
        // already be filled. Any item outside these four, including other mod items, is refused.
        List<Item> glaiveItems = List.of(ModItems.IRON_GLAIVE.get(), ModItems.GOLDEN_GLAIVE.get(), ModItems.DIAMOND_GLAIVE.get(), ModItems.NETHERITE_GLAIVE.get());
        return glaiveItems.contains(item);
    }

    @Override
    public boolean m_5975_(Enchantment ench) {
        // Decides by identity and list membership alone, without consulting the parent check.
        return this != ench && !List.of(Enchantments.f_44980_).contains(ench); // Incompatible with Knockback
    }
}
