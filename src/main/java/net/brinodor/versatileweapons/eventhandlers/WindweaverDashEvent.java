/*
 * execute dashes an entity along its current horizontal motion when the FEET item carries Wind
 * Weaver and every gate below passes. It then spends the PlayerDash charge held in
 * ModVariables.MapVariables, puts the boots on cooldown, spawns particles and plays a sound.
 * Whenever m_20096_ is true at the end of a call, the charge is set back to 1, so there is one
 * dash between such calls. isAboveGround decides whether the block under the feet counts as open
 * space, and uses VALID_BLOCKS to admit certain non-air blocks.
 */
package net.brinodor.versatileweapons.eventhandlers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.network.ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WindweaverDashEvent {

	/**
	 * Dashes once per PlayerDash charge. PlayerDash lives in the player's own map variables, so
	 * each player has their own charge.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every gate must hold: a Wind Weaver level above 0, m_6144_ and m_20072_ both false, the
		// boots not on cooldown for a Player (non-players skip this test), a charge of at least 1,
		// m_20096_ false, and isAboveGround true.
		if (((entity instanceof LivingEntity _livEnt
				? _livEnt.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(ModEnchantments.WIND_WEAVER.get())
				: 0) > 0)
				&& (!entity.m_6144_() && (!(entity.m_20072_())))
				&& ((entity instanceof Player _plr
						? !_plr.m_36335_()
								.m_41519_(
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
												.m_41720_())
						: true))
				&& (ModVariables.MapVariables.get(world, entity).PlayerDash >= 1 && ((!entity.m_20096_())
						&& isAboveGround(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))) {

			// Each level adds 0.2, so level 1 gives 1.2 and level 3 gives 1.6.
			double enchantmentLevelModifier = 1.0 + 0.2 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(ModEnchantments.WIND_WEAVER.get()) : 0);

			// Each horizontal component is divided by m_82553_ of the motion vector. Example: if
			// motion is (0.3, 0, 0.4) and m_82553_ returns 0.5, this gives 0.6 and 0.8, and at
			// level 1 the new motion is (0.3 + 0.72, 0.35, 0.4 + 0.96), with Y replaced by 0.35.
			double moveX = entity.m_20184_().m_7096_() / entity.m_20184_().m_82553_();
			double moveZ = entity.m_20184_().m_7094_() / entity.m_20184_().m_82553_();

			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + (moveX * enchantmentLevelModifier), 0.35, entity.m_20184_().m_7094_() + (moveZ * enchantmentLevelModifier)));
			// The charge is cleared and synced right away, so another call while still airborne
			// fails the PlayerDash >= 1 gate.
			ModVariables.MapVariables.get(world, entity).PlayerDash = 0;
			ModVariables.MapVariables.get(world, entity).syncData(world);
			// The cooldown is (int)(65 - 5 * modifier); at level 1 that is 65 - 6 = 59.
			if (entity instanceof Player _player)
				_player.m_36335_()
						.m_41524_((entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_(),
								(int) (65 - 5 * enchantmentLevelModifier));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() - 0.7),
						(entity.m_20189_()), 24, 0.525, 0.005, 0.525, 0.0015);

			// The LevelAccessor passed in must be a Level for this cast to succeed.
			Level level = (Level) world;
			ResourceLocation soundLocation = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")).m_11660_();
			if (level != null && soundLocation != null) {
				BlockPos blockPos = entity.m_20183_();
				level.m_5594_(null, blockPos, SoundEvent.m_262824_(soundLocation), SoundSource.PLAYERS, 3, 0.95f);
			}
		}
		// This runs after the dash branch on every call, so the charge refills whenever m_20096_
		// is true. Because the dash needs m_20096_ to be false, a dash and a refill never happen
		// in the same call.
		if (entity.m_20096_()) {
			ModVariables.MapVariables.get(world, entity).PlayerDash = 1;
			ModVariables.MapVariables.get(world, entity).syncData(world);

		}
	}

	/**
	 * These are the non-air blocks that still let isAboveGround return true.
	 */
	private static final Set<Block> VALID_BLOCKS = new HashSet<>(Arrays.asList(
			Blocks.f_50034_, Blocks.f_50359_, Blocks.f_50035_, Blocks.f_50360_, Blocks.f_50036_, Blocks.f_50267_, Blocks.f_50357_,
			Blocks.f_50070_, Blocks.f_50356_, Blocks.f_50358_, Blocks.f_50117_, Blocks.f_50119_, Blocks.f_50116_,
			Blocks.f_50118_, Blocks.f_50071_, Blocks.f_50121_, Blocks.f_50112_, Blocks.f_50111_, Blocks.f_50120_,
			Blocks.f_271329_, Blocks.f_50081_, Blocks.f_50139_, Blocks.f_50746_, Blocks.f_50747_, Blocks.f_50750_,
			Blocks.f_50748_, Blocks.f_50570_, Blocks.f_271334_, Blocks.f_50751_, Blocks.f_50749_, Blocks.f_220831_,
			Blocks.f_50072_, Blocks.f_50073_, Blocks.f_50700_, Blocks.f_50691_, Blocks.f_50113_, Blocks.f_50114_,
			Blocks.f_50115_, Blocks.f_50130_, Blocks.f_50654_, Blocks.f_50693_, Blocks.f_50694_, Blocks.f_50200_,
			Blocks.f_50355_, Blocks.f_276668_, Blocks.f_152547_, Blocks.f_50149_, Blocks.f_50151_, Blocks.f_244433_,
			Blocks.f_50150_, Blocks.f_50095_, Blocks.f_50153_, Blocks.f_50152_, Blocks.f_220841_, Blocks.f_50674_,
			Blocks.f_50673_, Blocks.f_271516_, Blocks.f_50174_));

	private static boolean isAboveGround(LevelAccessor world, double x, double y, double z) {
		int blockX = (int) Math.floor(x);
		int blockY = (int) Math.floor(y - 0.2);
		int blockZ = (int) Math.floor(z);
		BlockPos blockPos = new BlockPos(blockX, blockY, blockZ);
		BlockState state = world.m_8055_(blockPos);
		Block block = state.m_60734_();

		// Air (m_60795_) always counts. A VALID_BLOCKS member counts too, except Blocks.f_50070_,
		// which counts only when y is at least 0.4 above the block's integer Y. Example: y = 70.3
		// gives blockY 70 and a gap of 0.3, so that block fails while the other members pass.
		return state.m_60795_() || (VALID_BLOCKS.contains(block) && (block != Blocks.f_50070_ || (y - blockY) >= 0.4));
	}
}
