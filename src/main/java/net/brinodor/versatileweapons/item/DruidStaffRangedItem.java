/*
 * The druid staff's ranged item, built with 550 passed to m_41503_ and UNCOMMON rarity; its use
 * override holds all of its behaviour.
 */
package net.brinodor.versatileweapons.item;

import net.brinodor.versatileweapons.entity.Razorthorn;
import net.brinodor.versatileweapons.eventhandlers.DruidStaffLightAttackCooldown;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DruidStaffRangedItem extends Item {
    public DruidStaffRangedItem() {
        super((new Properties()).m_41503_(550).m_41497_(Rarity.UNCOMMON));
    }

    /**
     * One razorthorn where the player looks, then the light attack's cooldown.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        // The thorn spawns only when world.m_5776_() is false, while the cooldown below runs on
        // every call either way.
        if (!world.m_5776_()) {
            Razorthorn.shoot(world, entity, world.m_213780_());
        }
        DruidStaffLightAttackCooldown.execute(entity, itemstack);
        // The held stack itself is returned, and this method does not change it.
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
