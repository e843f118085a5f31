/*
 * Emits three layered particle bursts at one point, each sent only when the level is a
 * ServerLevel; any other LevelAccessor produces nothing.
 */
package net.brinodor.versatileweapons.entity.EntityParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BombHitBlockParticles {

 public static void execute(LevelAccessor world, double x, double y, double z) {
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123762_, x, y, z, 28, 0.85, 1.25, 0.85, 0.005);
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 12, 0.25, 0.9, 0.25, 0.05);
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.75, 0.85, 0.75, 0.015);
 }
}
