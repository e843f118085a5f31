/*
 * Defines an enchantment that registers for every slot, steps its level curve by 5 up to an
 * m_6586_ of 5, accepts axes in m_6081_, and declares itself incompatible with UNRELENTING;
 * UnrelentingEnchantment declares the same in reverse, so the exclusion holds from either side.
 */
package net.brinodor.versatileweapons.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ScourgeOfTheExecutionerEnchantment extends Enchantment {
    protected ScourgeOfTheExecutionerEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Level 5, the value m_6586_ returns, gives 25, and m_6175_ gives 65.
        return 5 + (level - 1) * 5;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 40;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_5975_(Enchantment ench) {
        // Returns false for this enchantment and for UNRELENTING and true for everything else;
        // super is not consulted, so the base compatibility rule is replaced rather than extended,
        // and get() requires registration to have run.
        return this != ench && !List.of(ModEnchantments.UNRELENTING.get()).contains(ench);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Any item that is an AxeItem is accepted even if the superclass check, based on the
        // category, would reject it.
        return stack.m_41720_() instanceof AxeItem || super.m_6081_(stack);
    }
}
