package net.brinodor.versatileweapons.eventhandlers;

import java.util.Random;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReapingEvent {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // The killer is taken from the damage source only when it is a LivingEntity. Otherwise no
        // bonus is given.
        LivingEntity sourceEntity = event.getSource().m_7639_() instanceof LivingEntity killer ? killer : null;

        if (entity != null && sourceEntity != null) {
            ItemStack weapon = sourceEntity.m_21205_();

            if (weapon != null) {
                execute(event, entity, sourceEntity, weapon);
            }
        }
    }

    private static void execute(LivingDeathEvent event, LivingEntity entity, LivingEntity sourceEntity, ItemStack weapon) {
        int reapingLevel = weapon.getEnchantmentLevel(ModEnchantments.REAPING.get());
        int vacuityLevel = weapon.getEnchantmentLevel(ModEnchantments.VACUITY.get());

        // Check if reaping level is greater than zero and the entity is of the required mob type
        if (reapingLevel > 0 && (entity.m_6336_() == MobType.f_21641_)) {
            // Calculate additional experience points based on the reaping level
            double baseExperience = 1.5; // Base experience points for level 1
            // The cast truncates: level 1 gives 2.65, so 2 orbs. Level 2 gives 3 orbs and level 3
            // gives 4.95, so 4 orbs.
            int additionalExperience = (int) (baseExperience + 1.15 * reapingLevel);

            // If Vacuity is present, halve the XP drop
            if (vacuityLevel > 0) {
                // This is integer division, so 3 becomes 1 and 2 becomes 1.
                additionalExperience /= 2; // Halve the XP when Vacuity is present
            }

            // Spawn experience orbs
            Level world = entity.m_9236_();
            // This spawns additionalExperience orbs, each worth reapingLevel. Level 2 without
            // Vacuity gives 3 orbs of 2, for 6 in total.
            for (int i = 0; i < additionalExperience; i++) {
                ExperienceOrb orb = new ExperienceOrb(
                        world,
                        entity.m_20185_(),
                        entity.m_20186_(),
                        entity.m_20189_(),
                        reapingLevel // Each orb is worth the reaping level in experience
                );
                world.m_7967_(orb);
            }

            // Check for soul drop chance based on reaping level
            Random random = new Random();
            double baseSoulDropChance = 1.75; // Base soul drop chance for level 1
            // The chance is a percentage compared against nextDouble() × 100. Level 1 gives 1.75%
            // and level 3 gives 4.35%.
            double soulDropChance = baseSoulDropChance + (reapingLevel - 1) * 1.3; // Increase chance for each additional level

            if (random.nextDouble() * 100 < soulDropChance) {
                // Drop 1 or 2 souls
                int soulDropCount = 1 + random.nextInt(2); // 1 to 2 souls
                // nextInt(2) returns 0 or 1, so the stack holds 1 or 2 souls.
                ItemStack soulItemStack = new ItemStack(ModItems.SOUL.get(), soulDropCount);
                entity.m_19983_(soulItemStack);
            }
        }
    }
}
