/*
 * Effect for a flame bolt striking a block. It makes a small particle burst and a
 * candle-extinguish sound at the point, then places fire above the hit if that block is air.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameboltHitBlock {
	public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel serverLevel) {
            // Particles are lifted 0.25 and spread only 0.05 vertically, so they stay close to the
            // surface.
            serverLevel.m_8767_(ParticleTypes.f_123762_, x, y + 0.25, z, 24, 0.2, 0.05, 0.2, 0.01);
        }
        if (world instanceof Level level) {
            // Where m_5776_ is false, the sound is played through the level with no player passed.
            // The other branch plays it directly with false as the last argument. Both use volume
            // 3.0 and pitch 0.95.
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y + 0.25, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.PLAYERS, 3.0F, 0.95F);
            } else {
                level.m_7785_(x, y + 0.25, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.PLAYERS, 3.0F, 0.95F, false);
            }
        }
        // Runs whatever the level type and puts fire one block above the hit, with flag value 3,
        // only where that block is air.
        if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60795_())
            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50083_.m_49966_(), 3);
	}
}
