/*
 * Defines a curse enchantment that keeps an int type field, and m_7335_ returns a negative value
 * per level only when that field is 0. The other overrides set level-based cost numbers, return
 * true from four flag methods, exclude three vanilla enchantments and also accept any axe item.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class BluntnessCurseEnchantment extends Enchantment {
    public final int type;

    public BluntnessCurseEnchantment(Rarity rarity, EnchantmentCategory category, int type, EquipmentSlot applicableSlot) {
        // Every EquipmentSlot value goes to the superclass, not a single slot.
        super(rarity, category, EquipmentSlot.values());
        this.type = type;
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Rises by 5 per level: level 1 gives 1 and level 2 gives 6; m_6175_ adds 30, giving 31
        // and 36.
        return 1 + (pEnchantmentLevel - 1) * 5;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 30;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public float m_7335_(int pLevel, MobType pCreatureType) {
        // The creature type is ignored; for type 0, level 1 gives -2 and level 2 gives -3, while
        // any other type gives 0.
        if (type == 0) {
            return (-2f + Math.max(0, pLevel - 1) * -1f);
        }
        return 0f;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6589_() {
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
    public boolean m_5975_(Enchantment pEnch) {
        // Refuses the three listed Enchantments constants in addition to whatever the superclass
        // refuses.
        return super.m_5975_(pEnch) && pEnch != Enchantments.f_44977_ && pEnch != Enchantments.f_44978_
                && pEnch != Enchantments.f_44979_;
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // Any AxeItem is accepted even when the superclass check would refuse it.
        return pStack.m_41720_() instanceof AxeItem || super.m_6081_(pStack);
    }
}
