/*
 * At the END of each player tick, and only when m_5776_ of the player's level is false, this sets
 * the attribute for Attributes.f_22276_ to a base plus 4.0 per Vigor level on the CHEST-slot item.
 * The bonus last applied is kept in the player's persistent data under VITALITY_HEALTH_TAG. On the
 * next change it is subtracted from the current m_22115_ value to recover the base before the new
 * bonus is added.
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
public class VigorEvent {

    private static final String VITALITY_HEALTH_TAG = "VitalityHealthBonus";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            execute(event.player);
        }
    }

    private static void execute(LivingEntity entity) {
        if (entity != null) {
            ItemStack chestplate = entity.m_6844_(EquipmentSlot.CHEST);
            int vitalityLevel = chestplate.getEnchantmentLevel(ModEnchantments.VIGOR.get());

            double currentBonus = entity.getPersistentData().m_128459_(VITALITY_HEALTH_TAG);
            double newBonus = 4.0 * vitalityLevel;

            // Nothing is written while the level stays the same. Example: stored bonus 0, Vigor 2
            // appears and m_22115_ reads 20, so 20 becomes 28 and 8.0 is stored. If the chestplate
            // is later removed, 28 - 8 = 20 and the value returns to 20.
            if (newBonus != currentBonus) {
                double baseHealth = entity.m_21051_(Attributes.f_22276_).m_22115_() - currentBonus;
                if(baseHealth < 20) { // Never let the base drop below the default max health
                    baseHealth = 20;
                }
                double newHealth = baseHealth + newBonus;
                entity.m_21051_(Attributes.f_22276_).m_22100_(newHealth);
                entity.getPersistentData().m_128347_(VITALITY_HEALTH_TAG, newBonus);

                // Keeps current health at or below the new maximum after a change.
                if (entity.m_21223_() > newHealth) {
                    entity.m_21153_((float) newHealth);
                }
            }
        }
    }
}
