/*
 * Adds one f_123762_ particle at a point on any LevelAccessor; ShrapnelProjectileEntity calls this
 * every tick as a trail.
 */
package net.brinodor.versatileweapons.entity.EntityParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class ShrapnelParticles {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0, 0);
    }
}
