/*
 * Adds one f_123762_ and one f_175834_ particle at a point with zero motion arguments, with no
 * side check.
 */
package net.brinodor.versatileweapons.entity.EntityParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class BombParticles {
 public static void execute(LevelAccessor world, double x, double y, double z) {
	world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0, 0);
	world.m_7106_(ParticleTypes.f_175834_, x, y, z, 0, 0, 0);
 }
}
