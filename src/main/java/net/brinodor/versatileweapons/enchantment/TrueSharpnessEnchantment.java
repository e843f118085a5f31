/*
 * Defines an enchantment that registers for every slot, carries an integer type fixed at
 * construction, and uses that type to decide whether m_7335_ returns a level-based bonus or 0. It
 * also accepts axes in m_6081_, excludes one vanilla enchantment beyond the base rule, and is the
 * only enchantment here whose m_6594_ returns false.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TrueSharpnessEnchantment extends Enchantment {
    /**
     * Set once by the constructor; only 0 makes m_7335_ return a nonzero value.
     */
    public final int type;
    public TrueSharpnessEnchantment(Rarity rarity, EnchantmentCategory category, int type, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
        this.type = type;
    }

    public int m_6183_(int level) {
        // Level 1 gives 8 and level 5, the value m_6586_ returns, gives 48, for which m_6175_
        // returns 98.
        return 8 + (level - 1) * 10;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 50;
    }

    public int m_6586_() {
        return 5;
    }

    /**
     * The creature type is ignored; with type 0, level 1 gives 2.0 and level 5 gives 2.0 + 4 * 1.0
     * = 6.0, and Math.max keeps levels of 0 or below at 2.0 instead of going lower. Any other type
     * gives 0.0 for every level.
     */
    public float m_7335_(int pLevel, MobType pCreatureType) {
        if(type == 0)
            return 2.0F + Math.max(0, pLevel - 1) * 1.0F;
        return 0.0F;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_5975_(Enchantment pEnch) {
        // Both the base rule and the exclusion of the one vanilla enchantment named here must
        // pass.
        return super.m_5975_(pEnch) && pEnch != Enchantments.f_44977_;
    }

    public boolean m_6081_(ItemStack pStack) {
        return pStack.m_41720_() instanceof AxeItem || super.m_6081_(pStack);
    }
}
