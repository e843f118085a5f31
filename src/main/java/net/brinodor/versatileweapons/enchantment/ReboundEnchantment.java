/*
 * Defines an enchantment that passes all constructor arguments through, uses a level curve
 * stepping by 10 with m_6586_ of 3, and limits enchanting-table use to six specific items.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReboundEnchantment extends Enchantment {
    public ReboundEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        super(rarity, category, applicableSlots);
    }

    public int m_6183_(int level) {
        // Level 1 gives 10, level 3 gives 30, and m_6175_ returns 55 and 75 for those levels.
        return 10 + (level - 1) * 10;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 45;
    }

    public int m_6586_() {
        return 3;
    }

    /**
     * Returns true only when the stack's item is one of the six listed item instances, compared
     * through List.contains; any other item gets false whatever the category allows, and the list
     * is rebuilt on every call.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        Item item = stack.m_41720_();
        return  List.of(Items.f_42423_,
                        Items.f_42428_,
                        Items.f_42386_,
                        Items.f_42433_,
                        Items.f_42391_,
                        Items.f_42396_).contains(item);

    }
}
