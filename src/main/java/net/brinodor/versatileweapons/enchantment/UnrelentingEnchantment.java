/*
 * Defines an enchantment that passes its arguments through, steps its level curve by 10 up to an
 * m_6586_ of 3, accepts axes, and excludes only itself and SCOURGE_OF_THE_EXECUTIONER.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UnrelentingEnchantment extends Enchantment {
    public UnrelentingEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... applicableSlots) {
        super(rarity, category, applicableSlots);
    }

    public int m_6183_(int level) {
        // Level 1 gives 10 and level 3 gives 30; m_6175_ adds 50, giving 60 and 80.
        return 10 + (level - 1) * 10;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 50;
    }

    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack itemstack) {
        // An AxeItem is accepted regardless of what the superclass check decides from the
        // category.
        return itemstack.m_41720_() instanceof AxeItem || super.m_6081_(itemstack);
    }

    @Override
    public boolean m_5975_(Enchantment ench) {
        // Mirrors ScourgeOfTheExecutionerEnchantment: false for itself and that enchantment, true
        // for everything else, without consulting the base rule.
        return this != ench && !List.of(ModEnchantments.SCOURGE_OF_THE_EXECUTIONER.get()).contains(ench);
    }
}
