/*
 * When a player whose chestplate has Repulse takes damage, pushes nearby non-player living
 * entities away from them. onLivingDamage reads the level, and execute gathers the entities inside
 * a cube around the player. Each push is scaled by how close the entity is.
 */
package net.brinodor.versatileweapons.eventhandlers;

import java.util.List;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RepulseEvent {
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
            int repulseLevel = chestplate.getEnchantmentLevel(ModEnchantments.REPULSE.get());

            if (repulseLevel > 0) {
                execute(player, repulseLevel);
            }
        }
    }

    private static void execute(Player player, int repulseLevel) {
        // Calculate the radius of the effect based on the enchantment level
        double baseRadius = 6.0;
        // Level 1 gives 6.0, and level 3 gives 6 + 2 × 2 = 10.
        double radius = baseRadius + 2.0 * (repulseLevel - 1);

        // Define the area of effect (a box around the player)
        AABB areaOfEffect = new AABB(
                player.m_20185_() - radius,
                player.m_20186_() - radius,
                player.m_20189_() - radius,
                player.m_20185_() + radius,
                player.m_20186_() + radius,
                player.m_20189_() + radius
        );

        // Get all entities within the area of effect
        List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class, areaOfEffect, entity -> entity != player && !(entity instanceof Player));

        // The filter skips the player and every other Player, so only non-player living entities
        // are pushed.
        for (LivingEntity entity : entities) {
            // Calculate the direction away from the player
            double distance = player.m_20270_(entity);
            // Strength falls linearly from 1 beside the player to 0 at radius. An m_20270_
            // distance at or beyond radius is clamped to 0 by Math.max.
            double pushStrength = Math.max(0, (radius - distance) / radius);
            // Example: radius 6 and distance 3 give a strength of 0.5, and the scale by 2.0 turns
            // that into a factor of 1.0 along the player-to-entity direction.
            Vec3 direction = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(pushStrength * 2.0);

            // Apply the knockback
            entity.m_5997_(direction.f_82479_, direction.f_82480_, direction.f_82481_);
        }
    }
}
