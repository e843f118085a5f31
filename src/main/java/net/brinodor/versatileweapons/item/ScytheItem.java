/*
 * A SwordItem whose m_7579_ override runs ExtraUndeadDamage on the entity argument after the
 * normal sword behaviour. Its m_7373_ adds fixed bonus lines ahead of the inherited ones, and
 * getSweepHitBox derives a box from the target's own box.
 */
package net.brinodor.versatileweapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.custom.ExtraUndeadDamage;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

public class ScytheItem extends SwordItem {

	public ScytheItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
		super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs first and its boolean is returned unchanged, so the extra step neither
		// changes nor depends on that result. ExtraUndeadDamage receives the entity's level from
		// m_9236_ and the entity itself, never sourceentity.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ExtraUndeadDamage.execute(entity.m_9236_(), entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
		// These lines are added before super is called, so they appear ahead of anything super
		// adds. The first one is an empty string, which produces a blank line, and the "Empty
		// Imbue Slot" line is fixed text.
		components.add(Component.m_237113_("").m_130940_(ChatFormatting.WHITE));
		components.add(Component.m_237113_("Bonus:").m_130940_(ChatFormatting.GRAY));
		components.add(Component.m_237113_("□ Empty Imbue Slot").m_130940_(ChatFormatting.GRAY));
		components.add(Component.m_237113_("+2 Undead Damage").m_130940_(ChatFormatting.DARK_GREEN));
		super.m_7373_(stack, level, components, flag);
	}

	@NotNull
	public AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
		// The target's box from m_20191_ is passed to m_82377_ with 1.25 for x and z but only 0.35
		// for y, matching the other scythe classes.
		return target.m_20191_().m_82377_(1.25D, 0.35D, 1.25D);
	}
}
