/*
 * On the END phase of each player tick, this reads the Thawing level on the CHEST-slot item and
 * the Swiftfooted level on the FEET-slot item. It then writes two values through m_22100_ onto the
 * attribute instances for Attributes.f_22284_ and Attributes.f_22279_. Both values are recomputed
 * and written on every tick, so nothing is carried over between ticks.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThawingEvent {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(event.phase == TickEvent.Phase.END) {
            execute(event.player);
        }
    }

    private static void execute(LivingEntity entity) {
        if (entity != null) {
            ItemStack chestplate = entity.m_6844_(EquipmentSlot.CHEST);
            ItemStack boots = entity.m_6844_(EquipmentSlot.FEET);

            int thawingLevel = chestplate.getEnchantmentLevel(ModEnchantments.THAWING.get());
            int swiftfootedLevel = boots.getEnchantmentLevel(ModEnchantments.SWIFTFOOTED.get());

            double armorValue = 0.0;
            // This is the value used when Thawing doesn't apply: Swiftfooted level 2 gives 0.10 +
            // 0.035 = 0.135, and level 0 gives 0.10.
            double movementValue = 0.10 + 0.0175 * swiftfootedLevel;

            // The Thawing level and m_203117_ must both hold; otherwise armorValue stays 0.0 and
            // the Swiftfooted-only value is kept. Example: Thawing 2 with Swiftfooted 1 gives
            // armorValue 40 and movementValue 0.10 - 0.02 + 0.005 = 0.085.
            if (thawingLevel > 0 && entity.m_203117_()) {
                armorValue = 20 * thawingLevel;
                movementValue = 0.10 - 0.01 * thawingLevel + 0.005 * swiftfootedLevel;
            }

            entity.m_21051_(Attributes.f_22284_).m_22100_(armorValue);
            entity.m_21051_(Attributes.f_22279_).m_22100_(movementValue);
        }
    }

}
