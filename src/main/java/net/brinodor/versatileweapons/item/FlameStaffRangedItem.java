/*
 * Staff that, once use starts, fires a flame bolt every 5 ticks through a self-rescheduling
 * server-work chain while m_6117_ holds, up to 30 bolts, each costing one point of durability. The
 * bolt count lives in the user's persistent data: m_7203_ resets it, the chain increments it and
 * applyCooldown multiplies it into a cooldown. On release by a server player with m_6047_ true, it
 * throws two firebombs and applies the firebomb cooldown instead. Melee hits cost one durability
 * and call m_20254_ with 3 on the target.
 */
package net.brinodor.versatileweapons.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.entity.Firebomb;
import net.brinodor.versatileweapons.entity.Flamebolt;
import net.brinodor.versatileweapons.eventhandlers.FlameStaffCooldown;
import net.brinodor.versatileweapons.eventhandlers.FlameStaffFirebombCooldown;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FlameStaffRangedItem extends Item {
    public static final int MAX_DRAW_DURATION = 30;
    /**
     * Per-use bolt cap. The first bolt fires at tick 0 and the 30th at tick 145; the check at tick
     * 150 finds the cap reached.
     */
    public static final int PROJECTILES_TO_FIRE = 30;
    /**
     * Also the multiplier that turns a bolt count into cooldown ticks.
     */
    public static final int TICKS_BETWEEN_SHOTS = 5;
    /**
     * Kept in the user's persistent data, so each user counts their own bolts; reset at each use
     * and read by applyCooldown.
     */
    private static final String FLAMEBOLT_COUNTER_TAG = "FlameboltCounter";

    public FlameStaffRangedItem() {
        super((new Properties()).m_41503_(550).m_41497_(Rarity.UNCOMMON));
    }

    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(pEquipmentSlot));
            // For the main hand only, adds 1.5 to f_22281_ on top of the superclass modifiers;
            // other slots get the superclass map unchanged.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 1.5D, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.8D, AttributeModifier.Operation.ADDITION));  // Set attack speed to 1.2
            return builder.build();
        }
        return super.m_7167_(pEquipmentSlot);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        entity.m_6672_(hand);
        // Reset before the first shot so each use counts from 0; otherwise a count left at 30
        // would send the next use straight to the cooldown branch.
        entity.getPersistentData().m_128405_(FLAMEBOLT_COUNTER_TAG, 0);
        fireFlameboltContinuously(world, entity, itemstack, hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        itemstack.m_41622_(1, sourceentity, living -> living.m_21166_(EquipmentSlot.MAINHAND));
        entity.m_20254_(3);
        return true;
    }

    /**
     * Runs only for server players. A player who releases after 8 bolts without m_6047_ gets 8 * 5
     * = 40 cooldown ticks.
     */
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
        if (entity instanceof ServerPlayer player) {
            if (player.m_6047_()) {
                Firebomb.shootTwoFirebombs(world, entity, 0.5F, 6.0, 3);
                FlameStaffFirebombCooldown.execute(entity, itemstack);
            } else {
                applyCooldown(entity, itemstack);
            }
        }
    }

    private void fireFlameboltContinuously(Level world, Player entity, ItemStack itemstack, InteractionHand hand) {
        int flameboltCounter = entity.getPersistentData().m_128451_(FLAMEBOLT_COUNTER_TAG);
        // The count is read again from persistent data at every step. If m_6117_ is false, neither
        // branch runs and the chain ends here, since the release handler has already applied the
        // cooldown.
        if (entity.m_6117_() && flameboltCounter < PROJECTILES_TO_FIRE) {
            Flamebolt.shoot(world, entity, world.m_213780_());
            entity.m_6674_(hand);
            itemstack.m_41622_(1, entity, living -> living.m_21190_(entity.m_7655_()));
            entity.getPersistentData().m_128405_(FLAMEBOLT_COUNTER_TAG, flameboltCounter + 1);
            // The lambda captures the same world, player, stack and hand, and schedules the next
            // step 5 ticks later.
            VersatileWeapons.queueServerWork(TICKS_BETWEEN_SHOTS, () -> fireFlameboltContinuously(world, entity, itemstack, hand));
        } else if (entity.m_6117_()) {
            applyCooldown(entity, itemstack);
        }
    }

    private void applyCooldown(LivingEntity entity, ItemStack itemstack) {
        if (entity instanceof ServerPlayer player) {
            // Cooldown equals bolts fired times 5, so 0 bolts gives 0 ticks.
            int cooldownTicks = entity.getPersistentData().m_128451_(FLAMEBOLT_COUNTER_TAG) * TICKS_BETWEEN_SHOTS;
            FlameStaffCooldown.execute(entity, itemstack, cooldownTicks);
        }
    }
}
