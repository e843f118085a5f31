/*
 * Defines a two-level enchantment registered for every equipment slot, with level numbers that
 * start at 12 and rise by 24. It refuses one vanilla enchantment beyond the superclass rules.
 * m_7677_ calls m_146917_ on its entity argument with 300 per level and then calls m_20095_ on it.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrostAspectEnchantment extends Enchantment {
    public FrostAspectEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot applicableSlot) {
        super(rarity, category, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 12 and level 2 gives 36; m_6175_ adds 55, giving 67 and 91.
        return 12 + 24 * (pEnchantmentLevel - 1);
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 55;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean m_6594_() { return true; }

    @Override
    public boolean m_6592_() { return true; }

    @Override
    public boolean m_5975_(Enchantment pEnch) {
        return super.m_5975_(pEnch) && pEnch != Enchantments.f_44981_;
    }

    public void m_7677_(LivingEntity player, Entity entity, int level) {
            // Level 1 passes 300 and level 2 passes 600, and m_20095_ then runs on the same
            // entity.
            entity.m_146917_(300 * level);
            entity.m_20095_();
    }
}
