/*
 * Defines an enchantment with level-based numbers that grow linearly and a per-level bonus against
 * one mob type only. It is compatible with another enchantment only when the parent check passes
 * and the other is not one of three fixed enchantments. Any stack holding an AxeItem is also
 * accepted.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class VendettaEnchantment extends Enchantment {
    // applies to every equipment slot regardless of the slot passed in
    protected VendettaEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    /**
     * Starts at 5 and rises by 8 per level, so level 1 gives 5 and level 3 gives 5 + 2 * 8 = 21.
     */
    public int m_6183_(int enchantmentLevel) {
        return 5 + (enchantmentLevel - 1) * 8;
    }

    /**
     * Kept 45 above m_6183_, so level 3 gives 21 + 45 = 66.
     */
    public int m_6175_(int enchantmentLevel) {
        return this.m_6183_(enchantmentLevel) + 45;
    }

    public int m_6586_() {
        return 5;
    }

    /**
     * Both conditions must hold: the parent check passes and pOther is none of the three listed
     * enchantments.
     */
    public boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther)  &&
                pOther != Enchantments.f_44977_ &&
                pOther != Enchantments.f_44978_ &&
                pOther != Enchantments.f_44979_;
    }

    /**
     * Level 4 against the matching mob type gives 10.0, and every other type gets 0.
     */
    public float m_7335_(int level, MobType mobType) {
        return mobType == MobType.f_21643_ ? level * 2.5F : 0.0F;
    }

    /**
     * AxeItem stacks pass whatever the parent check would say.
     */
    public boolean m_6081_(ItemStack pStack) {
        return pStack.m_41720_() instanceof AxeItem || super.m_6081_(pStack);
    }
}
