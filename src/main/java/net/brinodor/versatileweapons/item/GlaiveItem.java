/*
 * Sword that can always disable shields and changes the sweep hit box. After the normal sword hit
 * logic, every hit also runs ExtraArthropodDamage and WhirlwindEvent against the target. Its
 * tooltip adds a "Bonus:" header and a dark green "+2 Arthropod Damage" line above the superclass
 * lines.
 */
package net.brinodor.versatileweapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.custom.ExtraArthropodDamage;
import net.brinodor.versatileweapons.eventhandlers.WhirlwindEvent;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

public class GlaiveItem extends SwordItem {
    public GlaiveItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * Returns true for any stack, shield or pair of entities.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The superclass runs first, and its return value is what this method returns; the two
        // extra handlers run whatever it reported.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        // Both handlers use the target's own level from m_9236_; WhirlwindEvent is also given the
        // attacker.
        ExtraArthropodDamage.execute(entity.m_9236_(), entity);
        WhirlwindEvent.execute(entity.m_9236_(), entity, sourceentity);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        components.add(Component.m_237113_("").m_130940_(ChatFormatting.WHITE));
        components.add(Component.m_237113_("Bonus:").m_130940_(ChatFormatting.GRAY));
        components.add(Component.m_237113_("+2 Arthropod Damage").m_130940_(ChatFormatting.DARK_GREEN));
        // Called last, so the bonus lines sit above the superclass tooltip.
        super.m_7373_(stack, level, components, flag);
    }

    @Override
    @NotNull
    public AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
        // The box comes from the target's bounds via m_82377_ with 1.5 horizontally on both axes
        // and 0.35 vertically; it ignores the stack and the player.
        return target.m_20191_().m_82377_(1.5D, 0.35D, 1.5D);
    }
}
