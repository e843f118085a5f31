/*
 * At the END of each player tick, a Weightlessness level on the FEET-slot item causes
 * m_20242_(true) and m_183634_ to be called on the wearer. This needs the boots to be damageable,
 * more than MIN_DURABILITY uses to remain by m_41773_ against m_41776_, and the persistent
 * disabled flag to be unset; otherwise m_20242_(false) is called. A per-wearer tick counter in
 * persistent data advances on each qualifying tick. Once it reaches DAMAGE_INTERVAL while
 * isAboveGround holds, applyDurabilityDamage costs the boots one point, resets the counter and may
 * set the flag. onEquipmentChange clears the flag when the item leaving a slot is empty,
 * undamageable or near its limit.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeightlessnessEvent {
    private static final int DAMAGE_INTERVAL = 20;
    private static final float MIN_HEIGHT_ABOVE_GROUND = 0.75f;
    private static final int MIN_DURABILITY = 5;
    /**
     * The counter and the flag are kept in each wearer's persistent data, so every player has
     * their own; the flag is stored as disabled, so a new wearer starts enabled.
     */
    private static final String TICKS_SINCE_DAMAGE_TAG = "WeightlessnessTicksSinceDamage";
    private static final String WEIGHTLESSNESS_DISABLED_TAG = "WeightlessnessDisabled";

    private static void applyDurabilityDamage(LivingEntity livingEntity) {
        ItemStack boots = livingEntity.m_6844_(EquipmentSlot.FEET);
        // This damages the boots by 1 through m_220157_ and restarts the counter at 0, so the next
        // damage needs another DAMAGE_INTERVAL (20) qualifying ticks.
        boots.m_220157_(1, RandomSource.m_216327_(), null);
        livingEntity.getPersistentData().m_128405_(TICKS_SINCE_DAMAGE_TAG, 0);
        boolean weightlessnessEnabled = !livingEntity.getPersistentData().m_128471_(WEIGHTLESSNESS_DISABLED_TAG);

        // Example: with m_41776_ at 100 and MIN_DURABILITY at 5, an m_41773_ value of 95 or more
        // sets the flag, and execute stops calling m_20242_(true). A value below 95 while the flag
        // is set clears it again.
        if (boots.m_41763_() && boots.m_41773_() >= boots.m_41776_() - MIN_DURABILITY) {
            livingEntity.getPersistentData().m_128379_(WEIGHTLESSNESS_DISABLED_TAG, true);
        } else if (!weightlessnessEnabled && boots.m_41773_() < boots.m_41776_() - MIN_DURABILITY) {
            livingEntity.getPersistentData().m_128379_(WEIGHTLESSNESS_DISABLED_TAG, false);
        }

        // The cast to ServerLevel is only reached when the level's f_46443_ is false.
        if (livingEntity instanceof Player player) {
            Level world = player.m_9236_();
            if (!world.f_46443_) {
                    ((ServerLevel) world).m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() - 0.325f, player.m_20189_(), 6, 0.2, 0.1, 0.2, 0.025);
            }
        }
    }
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(event.phase == TickEvent.Phase.END) {
            execute(event.player);
        }
    }

    private static void execute(Entity entity) {
        // Non-living entities are ignored, and the instanceof also binds livingEntity for the
        // damage call.
        if(entity == null || !(entity instanceof LivingEntity livingEntity)) return;

        ItemStack feetItem = livingEntity.m_6844_(EquipmentSlot.FEET);
        int enchantmentLevel = feetItem.getEnchantmentLevel(ModEnchantments.WEIGHTLESSNESS.get());

        if (enchantmentLevel >= 1 && !entity.getPersistentData().m_128471_(WEIGHTLESSNESS_DISABLED_TAG) && feetItem.m_41763_() && feetItem.m_41773_() < feetItem.m_41776_() - MIN_DURABILITY) {
            Level world = entity.m_20193_();
            if (world == null) return;

            double entityX = entity.m_20185_();
            double entityY = entity.m_20186_();
            double entityZ = entity.m_20189_();
            boolean isAboveGround = isAboveGround(world, entityX, entityY, entityZ);

            // The counter grows on every tick that passes the check above, even on ground, and
            // keeps growing past 20. So the first tick where isAboveGround holds after 20 or more
            // qualifying ticks damages the boots at once.
            int ticksSinceDamage = entity.getPersistentData().m_128451_(TICKS_SINCE_DAMAGE_TAG) + 1;
            entity.getPersistentData().m_128405_(TICKS_SINCE_DAMAGE_TAG, ticksSinceDamage);
            if (isAboveGround && ticksSinceDamage >= DAMAGE_INTERVAL) {
                applyDurabilityDamage(livingEntity);
            }

            entity.m_20242_(true);
            entity.m_183634_();
        } else {
            entity.m_20242_(false);
        }
    }

    private static boolean isAboveGround(Level world, double x, double y, double z) {
        int blockX = Mth.m_14107_(x);
        int blockY = Mth.m_14107_(y - 0.2);
        int blockZ = Mth.m_14107_(z);
        BlockPos blockPos = new BlockPos(blockX, blockY, blockZ);
        // The block 0.2 below y must pass m_60795_, and y must be at least 0.75 above that block's
        // integer Y. Example: y = 64.5 gives blockY 64, and 0.5 < 0.75 returns false; y = 65.0
        // gives blockY 64 and a gap of 1.0, which passes.
        return world.m_8055_(blockPos).m_60795_() && (y - blockY) >= MIN_HEIGHT_ABOVE_GROUND;
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // getFrom is the item that left the slot, and a change in any of the player's slots
        // triggers this, not only FEET.
        if (event.getEntity() instanceof Player player) {
            ItemStack previousBoots = event.getFrom();
            if (previousBoots.m_41619_() || !previousBoots.m_41763_() || previousBoots.m_41773_() >= previousBoots.m_41776_() - MIN_DURABILITY) {
                player.getPersistentData().m_128379_(WEIGHTLESSNESS_DISABLED_TAG, false);
            }
        }
    }
}
