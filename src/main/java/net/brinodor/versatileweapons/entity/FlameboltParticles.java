/*
 * Adds two particle types at the exact point with zero motion on each call; Firebomb uses this for
 * its per-tick trail.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class FlameboltParticles {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        world.m_7106_(ParticleTypes.f_175834_, x, y, z, 0, 0, 0);
        world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0, 0);
    }
}
