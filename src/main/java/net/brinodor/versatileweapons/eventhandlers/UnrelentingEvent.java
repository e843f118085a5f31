/*
 * On every critical hit against a living target, this raises the damage modifier when the
 * attacker's m_21205_ item carries Unrelenting and the target's m_21223_ value is at least its
 * m_21233_ value.
 */
package net.brinodor.versatileweapons.eventhandlers;

import java.util.Map;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnrelentingEvent {

    @SubscribeEvent
    public static void onCrit(CriticalHitEvent event) {
        Entity target = event.getTarget();
        if (target instanceof LivingEntity livingEntity) {
            Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(event.getEntity().m_21205_());
            if (enchants.containsKey(ModEnchantments.UNRELENTING.get()) && livingEntity.m_21223_() >= livingEntity.m_21233_()) {
                int level = enchants.get(ModEnchantments.UNRELENTING.get());
                // Level 1 gives 0.5 + 0.5 = 1.0, so the modifier set below is 2.5; level 3 gives
                // 2.0 and a modifier of 3.5. The value replaces whatever modifier the event held,
                // rather than scaling it.
                float addedUnrelentingMultiplier = 0.5f + (0.5f * level);
                event.setDamageModifier( 1.5f + addedUnrelentingMultiplier);
            }
        }
    }
}
