/*
 * Throwable item: each use starts a 15-tick cooldown, plays a sound at the player and, only when
 * f_46443_ is false, spawns an aimed BombProjectileEntity carrying the stack. It then records the
 * use statistic and takes one item from the stack unless the abilities flag f_35937_ is set.
 */
package net.brinodor.versatileweapons.item;

import net.brinodor.versatileweapons.entity.BombProjectileEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BombItem extends Item {
    public BombItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);

        // The cooldown is keyed on this Item, not on the stack, and is set before any other step.
        pPlayer.m_36335_().m_41524_(this, 15);
        // Pitch is 0.4 / (r * 0.4 + 0.8), where r is the level's random float; for r = 0.5 that
        // gives 0.4 / 1.0 = 0.4.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));

        if (!pLevel.f_46443_) {
            BombProjectileEntity bomb = new BombProjectileEntity(pLevel, pPlayer);
            // The stack is handed over before the count is reduced further down.
            bomb.m_37446_(itemstack);
            // Aimed from the player's two rotation values, with the constants 0, 1 and 1.
            bomb.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.0F, 1.0F);
            pLevel.m_7967_(bomb);
        }

        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));

        if (!pPlayer.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        // The result is built from the same stack, with m_5776_ supplying the boolean.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
