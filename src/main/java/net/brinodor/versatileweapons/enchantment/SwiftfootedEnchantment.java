/*
 * Defines an enchantment with a forced UNCOMMON rarity, a curve of 5 per level starting at 8,
 * m_6586_ of 3, and one extra incompatibility on top of the base rule.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SwiftfootedEnchantment extends Enchantment {
    public SwiftfootedEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(Rarity.UNCOMMON, pCategory, pApplicableSlots);
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 8 and level 3 gives 18; m_6175_ adds 35, giving 43 and 53.
        return 8 + (pEnchantmentLevel - 1) * 5;
    }

    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 35;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_5975_(Enchantment pEnch) {
        // Keeps every incompatibility of the base rule and also rejects the single vanilla
        // enchantment named here; both conditions must pass.
        return super.m_5975_(pEnch) && pEnch != Enchantments.f_44973_;
    }
}
