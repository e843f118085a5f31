/*
 * When a living entity dies, this checks whether the m_7639_ of the damage source is a living
 * entity whose m_21205_ item has Vacuity. If so, it calls m_217045_ on the dead entity with a
 * chance that depends on the Vacuity level.
 */
package net.brinodor.versatileweapons.eventhandlers;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VacuityEvent {

    @SubscribeEvent
    public static void onEntityDeath (LivingDeathEvent livingDeathEvent) {
        // If m_7639_ is null or not a LivingEntity, the instanceof fails and the event is ignored.
        if(livingDeathEvent != null && livingDeathEvent.getSource().m_7639_() instanceof LivingEntity sourceEntity) {
            ItemStack weapon = sourceEntity.m_21205_();
            if(weapon != null && weapon.getEnchantmentLevel(ModEnchantments.VACUITY.get()) > 0) {
                execute(livingDeathEvent, livingDeathEvent.getEntity(), sourceEntity, weapon);
            }
        }
    }

    private static void execute(LivingDeathEvent event, @Nullable LivingEntity entity, LivingEntity sourceEntity, ItemStack weapon) {
        if (entity == null) {
            return;
        }

        int vacuityLevel = weapon.getEnchantmentLevel(ModEnchantments.VACUITY.get());

        float baseChance = 1.0f;
        if(vacuityLevel > 0) {
            // Level 1 gives 1.0 - 0.3 = 0.7, and any higher level gives 1.0 - 0.15 = 0.85. The
            // caller already requires a level above 0, so from onEntityDeath baseChance is never
            // left at 1.0.
            baseChance -= (vacuityLevel == 1 ? .3f : .15f);
        }
        // Clamping to [0, 1] keeps the value a probability; Math.random() returns values in [0,
        // 1), so 0.7 succeeds on about 70% of deaths.
        float chance = Math.max(0.0f, Math.min(1.0f, baseChance));
        if(Math.random() < chance) {
            entity.m_217045_();
        }
    }
}
