package net.brinodor.versatileweapons.eventhandlers;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FlameStaffCooldown {
    /**
     * Applies a cooldown of cooldownTicks to the stack's item for players. A null or non-player entity
     * returns without effect.
     */
    public static void execute(Entity entity, ItemStack itemstack, int cooldownTicks) {
        if (entity == null)
            return;

        if (entity instanceof Player player)
            player.m_36335_().m_41524_(itemstack.m_41720_(), cooldownTicks);
    }
}
