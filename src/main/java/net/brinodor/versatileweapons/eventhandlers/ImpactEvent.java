/*
 * Pushes the target of an attack away from the attacker when the attack's source entity is a
 * player whose main-hand item carries Impact. The push is scaled by the enchantment level and by
 * the attacker's m_21223_ over m_21233_ ratio. The handler runs at HIGH priority on each
 * LivingAttackEvent, and the 10-tick cooldown set on the item limits how often it fires.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImpactEvent {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getSource().m_7639_() instanceof Player attacker) {
            ItemStack mainHandItem = attacker.m_21205_();

            if (mainHandItem.m_41619_()) {
                return;
            }

            int impactLevel = EnchantmentHelper.m_44843_(ModEnchantments.IMPACT.get(), mainHandItem);

            if (impactLevel > 0) {
                // Check if the player is on cooldown
                if (!attacker.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                    // Strength is 1.5 × (1 − m_21223_/m_21233_) × level, so a ratio of 1 gives no
                    // push. For example, a ratio of 0.25 at level 2 gives 1.5 × 0.75 × 2 = 2.25.
                    double pushStrength = 1.5 * (1.0F - attacker.m_21223_() / attacker.m_21233_()) * impactLevel;
                    LivingEntity target = event.getEntity();
                    Vec3 attackerPos = attacker.m_20182_();
                    Vec3 targetPos = target.m_20182_();
                    // The direction is target position minus attacker position, so it points away
                    // from the attacker. All three components, the vertical one too, are
                    // multiplied by pushStrength.
                    Vec3 pushDirection = targetPos.m_82546_(attackerPos).m_82541_();
                    target.m_20334_(
                            pushDirection.f_82479_ * pushStrength,
                            pushDirection.f_82480_ * pushStrength,
                            pushDirection.f_82481_ * pushStrength
                    );

                    // Set cooldown
                    attacker.m_36335_().m_41524_(mainHandItem.m_41720_(), 10);
                }
            }
        }
    }
}
