/*
 * Defines a stackable item whose use action is limited by the player's cooldown tracker.
 */
package net.brinodor.versatileweapons.item.throwingItems.dynamite;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class dynamiteItem extends Item {
    public dynamiteItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // When the item is free, m_20252_ is called on the player with 1.0 and a cooldown of 40 is
        // recorded. A second use inside that window gets the m_19100_ result instead of m_19090_,
        // and nothing else happens.
        if(!player.m_36335_().m_41519_(this)){
            player.m_20252_(1.0f);
            player.m_36335_().m_41524_(this,40);
            return InteractionResultHolder.m_19090_(itemstack);
        }
        else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // Fixed at 64 for every stack, whatever it holds.
        return 64;
    }
}
