/*
 * At the start of every player tick, adds burn time to an entity in the m_6060_ state without the
 * f_19607_ effect, and raises two attribute values, scaled by the chestplate's Inferno level.
 * Otherwise it restores the fixed base values. The running total of added burn time lives in the
 * entity's persistent data under the BurningDuration key, so it carries across ticks. execute
 * reads that total and adds to it while it is under MAX_BURN_TIME. It resets the total to 0
 * whenever the condition fails or the entity fails m_6084_.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfernoEvent {
    private static final int BASE_BURN_TIME = 40;
    private static final int DAMAGE_BONUS = 1;
    private static final int BASE_DAMAGE = 1;
    private static final double ATTACK_BONUS = 0.1;
    private static final double BASE_ATTACK_SPEED = 4.0;
    /**
     * This equals BASE_BURN_TIME, so one addition at level 1 reaches the cap. Level 2 adds 80 at
     * once and passes it, because the check runs before the addition.
     */
    private static final int MAX_BURN_TIME = 40;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            execute(event.player.m_9236_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, LivingEntity entity) {
        if (entity == null || !entity.m_6084_()) {
            if (entity != null)
                resetBurningDuration(entity);
            return;
        }

        ItemStack chestplate = entity.m_6844_(EquipmentSlot.CHEST);
        int infernoLevel = chestplate.getEnchantmentLevel(ModEnchantments.INFERNO.get());

        if (entity.m_6060_() && !entity.m_21023_(MobEffects.f_19607_)) {
            int totalBurnDuration = getBurningDuration(entity);
            int burnTime = BASE_BURN_TIME * infernoLevel;

            // Trace at level 1: a total of 0 is under 40, so 40 ticks are added and the total
            // becomes 40. On later ticks the check fails and nothing more is added until the total
            // is reset.
            if (totalBurnDuration < MAX_BURN_TIME) {
                entity.m_7311_(entity.m_20094_() + burnTime);
                setBurningDuration(entity, totalBurnDuration + burnTime);

                if (!entity.m_5825_()) {
                    // Calculate the total damage based on the enchantment level
                    double totalDamage = BASE_DAMAGE + infernoLevel * DAMAGE_BONUS;
                    // At level 3, damage is 1 + 3 × 1 = 4 and speed is 4.0 + 3 × 0.1 = 4.3. Both
                    // are passed to m_22100_ as totals, not increments.
                    double totalAttackSpeed = BASE_ATTACK_SPEED + infernoLevel * ATTACK_BONUS;

                    // Apply the new total damage and attack speed to the entity
                    entity.m_21051_(Attributes.f_22281_).m_22100_(totalDamage);
                    entity.m_21051_(Attributes.f_22283_).m_22100_(totalAttackSpeed);
                }
            }
        } else {
            // Any tick without the condition resets the stored total and passes the fixed
            // BASE_DAMAGE and BASE_ATTACK_SPEED, whatever the level.
            resetBurningDuration(entity);

            entity.m_21051_(Attributes.f_22281_).m_22100_(BASE_DAMAGE);
            entity.m_21051_(Attributes.f_22283_).m_22100_(BASE_ATTACK_SPEED);
        }
    }

    private static int getBurningDuration(LivingEntity entity) {
        return entity.getPersistentData().m_128451_("BurningDuration");
    }

    private static void setBurningDuration(LivingEntity entity, int duration) {
        entity.getPersistentData().m_128405_("BurningDuration", duration);
    }

    private static void resetBurningDuration(LivingEntity entity) {
        setBurningDuration(entity, 0);
    }
}
