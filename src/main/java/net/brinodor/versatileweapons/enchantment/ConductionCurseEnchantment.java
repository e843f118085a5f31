/*
 * Defines a three-level curse enchantment whose two level-based numbers rise by 20 per level and
 * whose four boolean overrides all return true. Rarity, category and slots come from the caller.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ConductionCurseEnchantment extends Enchantment {

    public ConductionCurseEnchantment(Rarity rarity, EnchantmentCategory enchantmentCategory,
            EquipmentSlot... equipmentSlot) {
        super(rarity, enchantmentCategory, equipmentSlot);
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 10, level 2 gives 30 and level 3 gives 50; m_6175_ adds 50, giving 60, 80
        // and 100.
        return 10 + (pEnchantmentLevel - 1) * 20;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    @Override
    public int m_6586_() {
        return 3;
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
}
