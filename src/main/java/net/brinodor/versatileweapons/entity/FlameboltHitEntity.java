/*
 * Effect for a flame bolt striking an entity. It calls m_20254_ with 8 on the entity, then on a
 * ServerLevel makes two particle bursts half a block above its y coordinate.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlameboltHitEntity {
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity skips everything, including the m_20254_ call.
        if (entity == null) return;
        entity.m_20254_(8);
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175834_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 18, 0.3, 0.65, 0.3, 0.005);
        }
        if (world instanceof ServerLevel serverLevel) {
            // The 18 and 24 particles share the same 0.3, 0.65, 0.3 spread.
            serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 24, 0.3, 0.65, 0.3, 0.005);
        }
    }
}
