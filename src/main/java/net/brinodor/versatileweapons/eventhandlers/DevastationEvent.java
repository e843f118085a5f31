/*
 * Gives a one-shot delayed explosion to players whose chestplate carries
 * ModEnchantments.DEVASTATION. At the end of each server-side player tick, a player at or below
 * half health who is not yet marked sets it off: a sound plays at once. Sixty ticks later the
 * enchantment is stripped from that chestplate, and if the player is still alive an explosion of
 * strength 5 plus 2.5 per level goes off. The per-player flag in EXPLOSION_TRIGGERED_MAP is keyed
 * by UUID and static, so it is shared across all players; it clears on death or on healing to 75%
 * health.
 */
package net.brinodor.versatileweapons.eventhandlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DevastationEvent {

    private static final float DEVASTATION_BASE_DAMAGE = 5.0f; // Base explosion strength
    private static final float DEVASTATION_ADDITIONAL_DAMAGE_PER_LEVEL = 2.5f; // Additional explosion strength per level
    private static final Map<UUID, Boolean> EXPLOSION_TRIGGERED_MAP = new HashMap<>(); // Map to track if explosion is
                                                                                       // triggered for each player by
                                                                                       // UUID
    private static final Set<UUID> triggeredPlayers = new HashSet<>(); // Keep track of players who have triggered the
                                                                       // devastation effect

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            LivingEntity player = event.player;
            UUID playerUUID = player.m_20148_();

            // A dead player is re-armed here, so the next drop to half health can trigger again.
            if (!player.m_6084_()) {
                // Player is dead, reset the triggered state
                EXPLOSION_TRIGGERED_MAP.put(playerUUID, false);
                triggeredPlayers.remove(playerUUID);
                return;
            }

            boolean hasTriggeredExplosion = EXPLOSION_TRIGGERED_MAP.getOrDefault(playerUUID, false);

            // Hysteresis example with 20 max health: reaching 10 fires once. Between 10 and 15
            // neither branch changes anything. Only at 15 (ratio 0.75) is the flag cleared, so a
            // later drop can fire again.
            if (player.m_21223_() / player.m_21233_() <= 0.5f && !hasTriggeredExplosion) {
                ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
                int devastationLevel = EnchantmentHelper.m_44843_(ModEnchantments.DEVASTATION.get(), chestplate);
                // Without the enchantment the flag stays false, so the chestplate is checked again
                // on every tick while health stays low.
                if (devastationLevel > 0) {
                    triggerDevastation(player, chestplate, devastationLevel);
                    // The player is marked at trigger time rather than after the delayed blast, so
                    // the following 60 ticks cannot queue a second blast.
                    EXPLOSION_TRIGGERED_MAP.put(playerUUID, true);
                    triggeredPlayers.add(playerUUID);
                }
            } else if (player.m_21223_() / player.m_21233_() >= 0.75f) {
                EXPLOSION_TRIGGERED_MAP.put(playerUUID, false);
                triggeredPlayers.remove(playerUUID);
            }
        }
    }

    private static void triggerDevastation(LivingEntity player, ItemStack chestplate, int devastationLevel) {
        Level world = player.m_9236_();
        world.m_5594_(null, player.m_20183_(), SoundEvents.f_12512_, player.m_5720_(),
                1.0f, 1.0f);

        // The task runs 60 ticks later and reads the player's position at that moment, so the
        // blast centres where the player stands after the delay, not where it was triggered.
        VersatileWeapons.queueServerWork(60, () -> {
            BlockPos centerPos = player.m_20183_();
            // Level 1 gives 5 + 2.5 = 7.5, and level 3 gives 12.5.
            float explosionStrength = DEVASTATION_BASE_DAMAGE + (DEVASTATION_ADDITIONAL_DAMAGE_PER_LEVEL * devastationLevel);
            getAffectedPositions(centerPos, explosionStrength);

            // The enchantment is removed from the captured stack before the alive check, so it is
            // spent even when no explosion follows.
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(chestplate);
            enchantments.remove(ModEnchantments.DEVASTATION.get());
            EnchantmentHelper.m_44865_(enchantments, chestplate);

            if (!player.m_6084_()) {
                return;
            }

            world.m_254849_(null, centerPos.m_123341_(), centerPos.m_123342_(), centerPos.m_123343_(),
                    explosionStrength, Level.ExplosionInteraction.TNT);
        });
    }

    /**
     * Collects every block offset within a sphere of the given radius around centerPos. The (int)
     * casts truncate the bounds, so for a radius of 7.5 each loop runs from -7 to 7.
     */
    private static List<BlockPos> getAffectedPositions(BlockPos centerPos, float radius) {
        List<BlockPos> affectedPositions = new ArrayList<>();
        int minX = (int) -radius;
        int maxX = (int) radius;
        int minY = (int) -radius;
        int maxY = (int) radius;
        int minZ = (int) -radius;
        int maxZ = (int) radius;

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // Squared distances are compared: at radius 7.5 the limit is 56.25, so offset
                    // (4,4,4) at 48 is kept and (5,5,3) at 59 is dropped.
                    double distanceSquared = x * x + y * y + z * z;
                    if (distanceSquared <= radius * radius) {
                        BlockPos targetPos = centerPos.m_7918_(x, y, z);
                        affectedPositions.add(targetPos);
                    }
                }
            }
        }

        return affectedPositions;
    }

}
