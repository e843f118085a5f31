/*
 * Item whose m_5812_ returns true for every stack, whatever it holds.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EnchantedGoldenPearItem extends Item {
    public EnchantedGoldenPearItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
