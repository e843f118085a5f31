package net.brinodor.versatileweapons.eventhandlers;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DeathblowEvent {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        // Only attacks whose source resolves to a LivingEntity are handled. Environmental damage
        // is ignored.
        if (event != null && event.getSource().m_7639_() instanceof LivingEntity sourceEntity) {
            execute(event, event.getEntity(), sourceEntity,
                    event.getEntity().m_20193_(),
                    event.getEntity().m_20182_());
        }
    }

    private static void execute(LivingAttackEvent event, @Nullable LivingEntity entity, LivingEntity sourceEntity,
            LevelAccessor world, Vec3 position) {
        if (entity == null)
            return;

        // Only player attackers can trigger Deathblow. Mob attackers never do.
        if (sourceEntity instanceof Player attacker) {
            // Get the Deathblow enchantment level from the attacker's main hand item
            int deathblowLevel = attacker.m_21205_().getEnchantmentLevel(ModEnchantments.DEATHBLOW.get());

            // Check if the attacker has the Deathblow enchantment, the random chance is
            // satisfied,
            // and the target entity's health is below a certain threshold.
            if (deathblowLevel > 0 && (Math.random() <= 0.035 * deathblowLevel)
                    && (entity.m_21223_() <= (entity.m_21233_() / 2.5)) && !hasCooldown(attacker)) {

                // Kill the target entity
                boolean targetKilled = entity.m_6469_(event.getSource(), entity.m_21233_() * 1000);

                // Effects and cooldown apply only after a confirmed kill. A failed roll or a
                // refused hit costs nothing.
                if (targetKilled) {
                    // Trigger particle effect, sound effect, or additional visual/sound effects
                    if (world instanceof ServerLevel serverWorld) {
                        // Spawn particle effect
                        serverWorld.m_8767_(ParticleTypes.f_123746_,
                                position.f_82479_, position.f_82480_ + 0.5, position.f_82481_, // Position
                                16, // Number of particles
                                0.15, 0.5, 0.15, // Spread of particles in each dimension
                                0.025); // Particle movement speed

                        // Play sound effect
                        if (world instanceof Level level) { // Cast 'world' to 'Level'
                            if (!level.m_5776_()) {
                                // Both sounds are looked up by name in the registry and come from
                                // the victim's block position.
                                level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")),
                                        SoundSource.PLAYERS, 3.5f, 1.0f);
                                level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
                                        SoundSource.PLAYERS, 5.0f, 0.75f);
                            }
                        }

                    }

                    // Apply cooldown for 30 seconds (600 ticks) to the attacker
                    setCooldown(attacker, 600);
                }
            }
        }
    }

    // Check if the attacker has a cooldown on their main hand weapon
    private static boolean hasCooldown(Player player) {
        // The cooldown belongs to the item type held, not to the individual stack.
        return player.m_36335_().m_41519_(player.m_21205_().m_41720_());
    }

    // Set a cooldown for the attacker's main hand weapon
    private static void setCooldown(Player player, int durationInTicks) {
        player.m_36335_().m_41524_(player.m_21205_().m_41720_(), durationInTicks);

    }
}
