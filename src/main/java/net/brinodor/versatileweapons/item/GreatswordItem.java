/*
 * A sword whose hit override adds ExtraArmoredDamage to the normal sword hit.
 */
package net.brinodor.versatileweapons.item;

import net.brinodor.versatileweapons.custom.ExtraArmoredDamage;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.entity.LivingEntity;

public class GreatswordItem extends SwordItem {
    public GreatswordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The parent's result is kept and returned unchanged; ExtraArmoredDamage gets the first
        // LivingEntity argument and that entity's level.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        ExtraArmoredDamage.execute(entity.m_9236_(), entity);
        return retval;
    }
}
