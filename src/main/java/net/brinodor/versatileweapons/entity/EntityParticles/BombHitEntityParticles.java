/*
 * Produces the same three layered bursts as BombHitBlockParticles, but with more of the second and
 * third types (18 and 5 instead of 12 and 3) and slightly wider spreads; nothing is sent unless
 * the level is a ServerLevel.
 */
package net.brinodor.versatileweapons.entity.EntityParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BombHitEntityParticles {

 public static void execute(LevelAccessor world, double x, double y, double z) {
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123762_, x, y, z, 28, 0.85, 1.25, 0.85, 0.005);
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 18, 0.3, 0.9, 0.3, 0.05);
  if (world instanceof ServerLevel _level)
   _level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0.9, 0.85, 0.9, 0.015);
 }
}
