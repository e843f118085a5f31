package net.brinodor.versatileweapons.eventhandlers;

import java.util.Map;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CritEventHandler {
    @SubscribeEvent
    public static void onCrit(CriticalHitEvent event) {
        // Check if the player's main hand weapon has the SCOURGE_OF_THE_EXECUTIONER
        // enchantment
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(event.getEntity().m_21205_());
        // Only the main-hand item is checked. Without the enchantment the event is left unchanged.
        if (enchants.containsKey(ModEnchantments.SCOURGE_OF_THE_EXECUTIONER.get())) {
            // Get the level of the SCOURGE_OF_THE_EXECUTIONER enchantment
            int level = enchants.get(ModEnchantments.SCOURGE_OF_THE_EXECUTIONER.get());

            // Adds 0.1 per enchantment level
            float addedMultiplier = 0.1f * level;

            // Set the damage modifier to 1.5 + addedMultiplier
            event.setDamageModifier(1.5f + addedMultiplier);
        }
    }
}
