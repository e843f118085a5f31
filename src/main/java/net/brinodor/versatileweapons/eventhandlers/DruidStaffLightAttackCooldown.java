/*
 * Passes a Player entity and the stack's item to the same call FlameStaffCooldown.execute makes,
 * with the tick count fixed at 30; a null or non-player entity is ignored.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DruidStaffLightAttackCooldown {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player player)
			player.m_36335_().m_41524_(itemstack.m_41720_(), 30);
	}
}
