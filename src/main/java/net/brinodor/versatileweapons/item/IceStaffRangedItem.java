/*
 * Staff that starts use on right-click and, when a server player releases it, runs a barrage
 * chain. Each step queues the next 10 ticks later, and after the third step it applies a fixed
 * cooldown through FlameStaffCooldown. Melee hits cost one durability and call m_146917_ with 160
 * on the target. Its main-hand attribute modifiers are the same as the flame staff's.
 */
package net.brinodor.versatileweapons.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.eventhandlers.FlameStaffCooldown;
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

public class IceStaffRangedItem extends Item {
    /**
     * Used only as the fixed cooldown length in applyCooldown.
     */
    public static final int MAX_DRAW_DURATION = 30; // 1.5 seconds
    public static final int PELLETS_PER_BARRAGE = 8;
    /**
     * Trace from release at tick 0: counts 0, 1 and 2 each queue the next step, at ticks 10, 20
     * and 30; count 3 at tick 30 applies the cooldown.
     */
    public static final int BARRAGES_TO_FIRE = 3;
    public static final int TICKS_BETWEEN_BARRAGES = 10;

    public IceStaffRangedItem() {
        super((new Properties()).m_41503_(550).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(pEquipmentSlot));
            // For the main hand only, adds 1.5 to f_22281_ after the superclass modifiers; other
            // slots return the superclass map unchanged.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 1.5D, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.8D, AttributeModifier.Operation.ADDITION));  // Set attack speed to 1.2
            return builder.build();
        }
        return super.m_7167_(pEquipmentSlot);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        itemstack.m_41622_(1, sourceentity, ((LivingEntity response) -> response.m_21166_(EquipmentSlot.MAINHAND)));
        entity.m_146917_(160);
        return true;
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
        // Only server players start the chain; other living entities releasing the staff get no
        // effect.
        if (entity instanceof ServerPlayer player) {
            fireBarrage(world, player, itemstack, 0);
        }
    }

    /**
     * The step count travels by value through each lambda, not through the player's data. Once
     * started, the chain never checks m_6117_ and always runs to the cooldown.
     */
    private void fireBarrage(Level world, Player entity, ItemStack itemstack, int barrageCount) {
        if (barrageCount < BARRAGES_TO_FIRE) {
            for (int i = 0; i < PELLETS_PER_BARRAGE; i++) {}
            VersatileWeapons.queueServerWork(TICKS_BETWEEN_BARRAGES, () -> fireBarrage(world, entity, itemstack, barrageCount + 1));
        } else {
            applyCooldown(entity, itemstack);
        }
    }

    private void applyCooldown(LivingEntity entity, ItemStack itemstack) {
        if (entity instanceof ServerPlayer player) {
            int cooldownTicks = MAX_DRAW_DURATION;
            // Always 30 ticks, whatever happened during the barrage, and uses the flame staff's
            // cooldown handler.
            FlameStaffCooldown.execute(entity, itemstack, cooldownTicks);
        }
    }
}
