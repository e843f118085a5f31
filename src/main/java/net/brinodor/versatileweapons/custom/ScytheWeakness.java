/*
 * Gives a living entity a MobEffectInstance of MobEffects.f_19613_ for 160 ticks at amplifier 0,
 * but only while its m_9236_().m_5776_() is false.
 */
package net.brinodor.versatileweapons.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScytheWeakness {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Null and non-living entities are skipped; 160 ticks is 8 seconds at 20 ticks per second.
        if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 0));
        }
    }
}
