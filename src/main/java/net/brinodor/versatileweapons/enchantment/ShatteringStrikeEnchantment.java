/*
 * Defines an enchantment that keeps its given arguments, steps its level curve by 10 up to an
 * m_6586_ of 4, and allows enchanting-table use only on four greatsword items from ModItems.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ShatteringStrikeEnchantment extends Enchantment {
    protected ShatteringStrikeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        super(rarity, category, applicableSlots);
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 5 and level 4 gives 35, for which m_6175_ returns 80.
        return 5 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 45;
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
        return 4;
    }

    /**
     * Only the four greatswords listed are accepted; each get() needs ModItems' registration to
     * have run, which holds by the time a stack is checked, and any other item, including other
     * swords, returns false.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        Item item = stack.m_41720_();
        return  List.of(ModItems.IRON_GREATSWORD.get(),
                        ModItems.GOLDEN_GREATSWORD.get(),
                        ModItems.DIAMOND_GREATSWORD.get(),
                        ModItems.NETHERITE_GREATSWORD.get()).contains(item);
    }
}
