/*
 * Deals rebound damage to a living entity whose m_6336_() equals MobType.f_21640_, scaling a base
 * of 100 by a level. Non-player entities use level 1; for a Player, the level is read through
 * EnchantmentHelper from the REBOUND enchantment on the stack returned by m_21205_() of that same
 * player.
 */
package net.brinodor.versatileweapons.custom;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;

public class ReboundDamage {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        if (entity instanceof LivingEntity livingEntity ? livingEntity.m_6336_() == MobType.f_21640_ : false) {
            int reboundLVL = 1;
            if (entity instanceof Player player) {
                ItemStack weapon = player.m_21205_();
                reboundLVL = EnchantmentHelper.m_44843_(
                        ModEnchantments.REBOUND.get(),
                        weapon
                );
            }
            // Calculate reboundDamage based on the enchantment level
            int baseReboundDamage = 100;
            // Level 1 gives 100 and level 3 gives 300; a level of 0 gives 0 damage.
            int reboundDamage = baseReboundDamage * reboundLVL;

            // The int reboundDamage is widened to float for m_6469_.
            entity.m_6469_(new DamageSource(world.m_9598_()
                            .m_175515_(Registries.f_268580_)
                            .m_246971_(DamageTypes.f_268464_)),
                    reboundDamage);
        }
    }
}
