/*
 * Implements a sword-type weapon whose m_7579_ adds ExtraUndeadDamage and ScytheWither to the hit
 * entity after the inherited handling. Its tooltip lists those effects, and getSweepHitBox sets
 * the area around the target. It differs from the weakness variant only in the second effect and
 * the matching tooltip line.
 */
package net.brinodor.versatileweapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.custom.ExtraUndeadDamage;
import net.brinodor.versatileweapons.custom.ScytheWither;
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

public class ScytheWitherCharmItem extends SwordItem {

    public ScytheWitherCharmItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The inherited result is taken first and returned as is. ExtraUndeadDamage runs before
        // ScytheWither on every call, whatever that result.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        ExtraUndeadDamage.execute(entity.m_9236_(), entity);
        ScytheWither.execute(entity);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // These four lines go in ahead of the inherited tooltip lines. The duration and damage
        // shown are literal text and do not follow ScytheWither or ExtraUndeadDamage.
        components.add(Component.m_237113_("").m_130940_(ChatFormatting.WHITE));
        components.add(Component.m_237113_("Bonus:").m_130940_(ChatFormatting.GRAY));
        components.add(Component.m_237113_("Wither (0:08)").m_130940_(ChatFormatting.RED));
        components.add(Component.m_237113_("+2 Undead Damage").m_130940_(ChatFormatting.DARK_GREEN));
        super.m_7373_(stack, level, components, flag);
    }

    @NotNull
    public AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
        // Grows the target's m_20191_ box with m_82377_ by 1.25 horizontally on x and z and by
        // 0.35 on y.
        return target.m_20191_().m_82377_(1.25, 0.35, 1.25);
    }
}
