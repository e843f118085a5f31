package net.brinodor.versatileweapons.eventhandlers;

import java.util.Random;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so this runs for every LivingHurtEvent, but the body acts
 * only when the hurt entity is a Player.
 */
@Mod.EventBusSubscriber
public class DisplacementEvent {
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);

            // Check if the chestplate exists and has the Displacement enchantment
            if (chestplate != null && EnchantmentHelper.m_44843_(ModEnchantments.DISPLACEMENT.get(), chestplate) > 0) {

                // Check if the player is on cooldown
                if (!player.m_36335_().m_41519_(chestplate.m_41720_())) {
                    // The distance works out as 3 plus the enchantment level, so level 1 moves 4
                    // blocks and level 3 moves 6, in a uniformly random horizontal direction.
                    Random rand = new Random();

                    // Generate random angle between 0 and 2*PI (360 degrees in radians)
                    double angle = rand.nextDouble() * 2 * Math.PI;

                    // Distance grows with the enchantment level
                    double distance = 3 + EnchantmentHelper.m_44843_(ModEnchantments.DISPLACEMENT.get(), chestplate);

                    // Calculate new position offsets using polar to Cartesian conversion
                    double xOffset = distance * Math.cos(angle);
                    double zOffset = distance * Math.sin(angle);

                    // Calculate new player position
                    double x = player.m_20185_() + xOffset;
                    double z = player.m_20189_() + zOffset;
                    // The original y is kept, so the move is purely horizontal.
                    double y = player.m_20186_();

                    // Play a sound at the player's position
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11852_,
                            player.m_5720_(), 1, 1);

                    // Teleport the player
                    player.m_6021_(x, y, z);

                    // Set cooldown
                    player.m_36335_().m_41524_(chestplate.m_41720_(), 30);
                }
            }
        }
    }
}
