/*
 * Runs one leap check for a living entity whose feet-slot item has the leaping enchantment. Two
 * exclusive branches, split on m_6144_, push the entity's velocity, spawn particles and a flap
 * sound on a server level, start an item cooldown for players, then consume the per-entity
 * PlayerDash flag. Every write to MapVariables is followed by syncData. A true m_20096_ puts
 * PlayerDash back to 1, and only that re-arms the next leap.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.network.ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LeapingEvent {
	/**
	 * Dash state comes from MapVariables.get(world, entity), so each player has their own
	 * PlayerDash and ParticleTrail.
	 */
	public static void execute(LevelAccessor world, LivingEntity entity) {
		ItemStack feetItem = entity.m_6844_(EquipmentSlot.FEET);
		// A level of 0 keeps both leap branches from running, but the grounded reset further down
		// still runs.
		int leapEnchantmentLevel = feetItem.getEnchantmentLevel(ModEnchantments.LEAPING.get());

		// when the boots are off cooldown and the dash is ready
		// ([component].PlayerDash above 0), the "velocity" is changed
		// accordingly
		if (entity != null && leapEnchantmentLevel > 0 && !entity.m_20096_()
				&& (ModVariables.MapVariables.get(world, entity).PlayerDash > 0d)
				&& !((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(feetItem.m_41720_()) : false))
				&& !entity.m_6144_()) {
			// NOT CROUCHING LOGIC
			double modifier = 1 + 0.20 * leapEnchantmentLevel;
			// get current angle of movement and apply that direction to later changed
			// velocity
			Vec3 movementDirection = entity.m_20184_().m_82541_();
			// The x and z parts of movementDirection are multiplied by modifier and added to the
			// current velocity. At level 2 the modifier is 1.4, so a direction x of 0.5 adds 0.7.
			// Both cases replace y with 0.425.
			if (movementDirection.m_82553_() > 0) { // if moving, then dash with direction
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + movementDirection.f_82479_ * modifier,
						0.425, entity.m_20184_().m_7094_() + movementDirection.f_82481_ * modifier));
			} else { // if not moving, then jump straight up
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.425, entity.m_20184_().m_7094_()));
			}

			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() - 0.7,
						entity.m_20189_(), 24, 0.5, 0.005, 0.5, 0.0035);
				_level.m_5594_(null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.7, entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")),
						SoundSource.PLAYERS, 3, 1.25f);
			}
			// The cooldown is 50 - 5 × level, so level 3 gives 35. The m_41519_ test in the branch
			// condition then blocks another leap until the cooldown expires.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(feetItem.m_41720_(), (50 - 5 * leapEnchantmentLevel));
			// Zeroing PlayerDash makes both branch conditions fail until the grounded reset sets
			// it to 1. This allows only one leap while m_20096_ stays false.
			ModVariables.MapVariables.get(world, entity).PlayerDash = 0;
			ModVariables.MapVariables.get(world, entity).syncData(world);
		} else if (leapEnchantmentLevel > 0 && !entity.m_20096_() && (ModVariables.MapVariables.get(world, entity).PlayerDash > 0d)
				&& !((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(feetItem.m_41720_()) : false))
				&& entity.m_6144_()) {
			// CROUCHING LOGIC
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.35 + 0.15 * leapEnchantmentLevel,
					entity.m_20184_().m_7094_()));
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() - 0.7,
						entity.m_20189_(), 24, 0.5, 0.005, 0.5, 0.0035);
				_level.m_5594_(null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.7, entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")),
						SoundSource.PLAYERS, 3, 1.25f);
			}
			// The crouching branch uses a shorter cooldown of 30 - 5 × level, 15 at level 3. Its
			// vertical speed is 0.35 + 0.15 × level, which gives 0.8 at level 3.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(feetItem.m_41720_(), (30 - 5 * leapEnchantmentLevel));
			ModVariables.MapVariables.get(world, entity).PlayerDash = 0;
			ModVariables.MapVariables.get(world, entity).syncData(world);
		}
		// puts [].PlayerDash back to 1 (ready to dash) when the player lands on ground
		if (entity.m_20096_()) {
			// The grounded reset runs on every call where m_20096_ is true, even while nothing has
			// been used.
			ModVariables.MapVariables.get(world, entity).PlayerDash = 1;
			ModVariables.MapVariables.get(world, entity).ParticleTrail = 1; //for particle thing
			ModVariables.MapVariables.get(world, entity).DoParticles = false; //for particle thing
			ModVariables.MapVariables.get(world, entity).syncData(world);

			if(!entity.m_20096_())
				ModVariables.MapVariables.get(world, entity).DoParticles = true; //for particle thing
		}
		// for particle thing
		final boolean wasOnGround = entity.m_20096_();
		if (!wasOnGround) {
			// Each airborne call queues its own task with 15. The task rechecks m_20096_ on the
			// same entity when it runs, so landing first leaves ParticleTrail at 1.
			VersatileWeapons.queueServerWork(15, () -> {
				if (!entity.m_20096_()) {
					ModVariables.MapVariables.get(world, entity).ParticleTrail = 0;
					ModVariables.MapVariables.get(world, entity).syncData(world);
				}
			});
		} else {
			// On the ground, ParticleTrail is set to 1 straight away, which overwrites any 0 that
			// an earlier queued task wrote.
			ModVariables.MapVariables.get(world, entity).ParticleTrail = 1;
			ModVariables.MapVariables.get(world, entity).syncData(world);
		}
	}
}
