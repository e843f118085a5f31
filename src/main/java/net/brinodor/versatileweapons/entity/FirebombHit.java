/*
 * Block-impact effect for the firebomb. On a ServerLevel it makes two particle bursts lifted 0.25
 * above the point, then wherever m_5776_ is false it makes a 1.75 TNT-interaction explosion with
 * no source entity.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FirebombHit {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel serverLevel) {
            // 24 particles with spread 0.6, 0.75, 0.6; the second burst uses 36 with a tighter 0.5
            // horizontal spread.
            serverLevel.m_8767_(ParticleTypes.f_123756_, x, y + 0.25, z, 24, 0.6, 0.75, 0.6, 0.005);
        }
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123755_, x, y + 0.25, z, 36, 0.5, 0.75, 0.5, 0.005);
        }
        if (world instanceof Level level) {
            if (!level.m_5776_()) {
                level.m_254849_(null, x, y, z, 1.75f, Level.ExplosionInteraction.TNT);
            }
        }
    }
}
