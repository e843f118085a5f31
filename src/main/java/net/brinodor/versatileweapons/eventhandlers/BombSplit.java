/*
 * Places four shrapnel projectiles in a 2-by-2 pattern at and below a point on the x and z axes,
 * then zeroes their motion; this happens only on a ServerLevel. Each position becomes a BlockPos,
 * so the fractional offsets are reduced to integer block coordinates before spawning.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BombSplit {
    /**
     * Public and mutable, so changing it affects every later split.
     */
    public static float offset = 0.3f;

    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel serverLevel) {
            // With offset 0.3 at x 10.5, z 4.5 the four points are (10.2, 4.2), (10.2, 4.5),
            // (10.5, 4.2) and (10.5, 4.5) before conversion to block coordinates.
            Entity bombOne = spawnShrapnelProjectile(serverLevel, x - offset, y, z - offset);
            Entity bombTwo = spawnShrapnelProjectile(serverLevel, x - offset, y, z);
            Entity bombThree = spawnShrapnelProjectile(serverLevel, x, y, z - offset);
            Entity bombFour = spawnShrapnelProjectile(serverLevel, x, y, z);

            setDeltaMovementIfNotNull(bombOne);
            setDeltaMovementIfNotNull(bombTwo);
            setDeltaMovementIfNotNull(bombThree);
            setDeltaMovementIfNotNull(bombFour);
        }
    }

    private static Entity spawnShrapnelProjectile(ServerLevel world, double x, double y, double z) {
        return ModEntities.SHRAPNEL_PROJECTILE.get().m_262496_(world, BlockPos.m_274561_(x, y, z),
                MobSpawnType.MOB_SUMMONED);
    }

    private static void setDeltaMovementIfNotNull(Entity entity) {
        // The spawn call's result may be null; that projectile is then simply skipped rather than
        // given m_20334_ with three zeros.
        if (entity != null) {
            entity.m_20334_(0.0, 0.0, 0.0);
        }
    }
}
