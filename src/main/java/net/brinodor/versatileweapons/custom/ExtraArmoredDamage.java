/*
 * Hits a living entity whose m_21230_() is above zero with 3 extra damage, then takes one point
 * from each non-empty stack returned by m_6168_(). The damage source is looked up from the world's
 * registry with the same DamageTypes.f_268464_ key that the other damage helpers in this package
 * use.
 */
package net.brinodor.versatileweapons.custom;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ExtraArmoredDamage {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // Non-living entities, and living ones whose m_21230_() is 0 or less, get neither the
        // extra damage nor any wear.
        if(entity instanceof LivingEntity livEnt && livEnt.m_21230_() > 0) {
            int extraDamage = 3;
            entity.m_6469_(new DamageSource(
                    world.m_9598_()
                            .m_175515_(Registries.f_268580_)
                            .m_246971_(DamageTypes.f_268464_)
            ), extraDamage);

            // Damage the armor slots
            int durabilityLoss = 1;
            for (ItemStack armorStack : livEnt.m_6168_()) {
                // Stacks for which m_41619_() is true are skipped, so only occupied slots lose
                // durability.
                if (!armorStack.m_41619_()) {
                    // The lambda passed to m_41622_ calls m_21190_ on the entity it receives, with
                    // livEnt.m_7655_() as the argument.
                    armorStack.m_41622_(durabilityLoss, livEnt, livingEntity -> livingEntity.m_21190_(livEnt.m_7655_()));
                }
            }
        }
    }
}
