package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.network.ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ConductionEvent {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent playerTickEvent) {

		// At the end of the each tick execute the following actions: call the execute
		// method
		if (playerTickEvent.phase == TickEvent.Phase.END) {
			// This runs for every player on every tick. The checks below keep strikes rare.
			execute(playerTickEvent.player.m_9236_(), playerTickEvent.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {

		// If entity equals null or if entity is not a LivingEntity return
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;

		// If a helmet with conduction is not equipped return
		ItemStack helmet = livingEntity.m_6844_(EquipmentSlot.HEAD);
		// An empty head slot, or a helmet without Conduction, stops here. After this check the
		// level is always above 0.
		if (helmet.m_41619_() || helmet.getEnchantmentLevel(ModEnchantments.CONDUCTION.get()) == 0) {
			return;
		}

		// Require open sky, the weather check and no active cooldown, otherwise return
		BlockPos entityPos = entity.m_20183_();
		// PlayerConductionState is held in the wearer's own map variables, so a strike starts the
		// cooldown for that wearer alone.
		if (!(world.m_46861_(entityPos) && world.m_6106_().m_6534_()
				&& (ModVariables.MapVariables.get(world, entity).PlayerConductionState == 0.0))) {
			return;
		}

		// Get the level of the conduction enchant
		int conductionLevel = helmet.getEnchantmentLevel(ModEnchantments.CONDUCTION.get());

		// If the player has conduction enchanted
		if (conductionLevel > 0) {

			// SPAWN PLAYER LIGHTING BOLT

			if (world instanceof ServerLevel level) {
				// Spawning can yield null, and then no bolt is added. The cooldown still starts.
				LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
				if (lightningBolt != null) {
					lightningBolt.m_20219_(Vec3.m_82539_(entityPos));
					level.m_7967_(lightningBolt);
				}
			}

			// Change PlayerConductionState variable
			ModVariables.MapVariables.get(world, entity).PlayerConductionState = 1;
			// Syncing after every change keeps the wearer's client copy consistent.
			ModVariables.MapVariables.get(world, entity).syncData(world);

			// REVERT variable back to 0 after a cooldown
			int cooldown = 160 - (20 * conductionLevel);

			// Cooldown in ticks is 160 − 20 × level: 140 at level 1, 100 at level 3. At level 8 it
			// becomes 0, and above that it is negative.
			VersatileWeapons.queueServerWork(cooldown, () -> {
				ModVariables.MapVariables.get(world, entity).PlayerConductionState = 0;
				ModVariables.MapVariables.get(world, entity).syncData(world);
			});

		}
	}
}
