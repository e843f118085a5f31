/*
 * A scythe variant whose m_7579_ override runs the sword behaviour, then ExtraUndeadDamage, then
 * ScytheLevitation on the entity argument. Its tooltip swaps the imbue-slot line for a levitation
 * line. The hitbox and tooltip layout match ScytheItem.
 */
package net.brinodor.versatileweapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.custom.ExtraUndeadDamage;
import net.brinodor.versatileweapons.custom.ScytheLevitation;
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

public class ScytheLevitationCharmItem extends SwordItem {

	public ScytheLevitationCharmItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
		super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The order is super, then the undead step, then levitation, and the boolean from super is
		// returned as is. ScytheLevitation is given only the entity, not its level or the
		// sourceentity.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ExtraUndeadDamage.execute(entity.m_9236_(), entity);
		ScytheLevitation.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
		components.add(Component.m_237113_("").m_130940_(ChatFormatting.WHITE));
		components.add(Component.m_237113_("Bonus:").m_130940_(ChatFormatting.GRAY));
		// "0:06" is a literal string that is not read from ScytheLevitation, so changing that
		// effect's length there needs a matching edit to this text.
		components.add(Component.m_237113_("Levitation (0:06)").m_130940_(ChatFormatting.RED));
		components.add(Component.m_237113_("+2 Undead Damage").m_130940_(ChatFormatting.DARK_GREEN));
		super.m_7373_(stack, level, components, flag);
	}

	@NotNull
	public AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
		// This uses the same 1.25, 0.35, 1.25 arguments to m_82377_ as the plain scythe, so the
		// charm does not change the sweep area.
		return target.m_20191_().m_82377_(1.25D, 0.35D, 1.25D);
	}
}
