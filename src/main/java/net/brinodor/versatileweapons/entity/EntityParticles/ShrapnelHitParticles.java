/*
 * Emits the same three particle types as the bomb bursts but fewer of them (16, 6 and 3), each
 * only on a ServerLevel; ShrapnelProjectileEntity calls it on every block or entity impact.
 */
package net.brinodor.versatileweapons.entity.EntityParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ShrapnelHitParticles {

    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123762_, x, y, z, 16, 0.85, 1.25, 0.85, 0.005);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 6, 0.25, 0.9, 0.25, 0.05);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.75, 0.85, 0.75, 0.015);
    }
}
