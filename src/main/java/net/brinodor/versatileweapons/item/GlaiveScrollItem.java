/*
 * An Item with no added behaviour; the caller supplies every property.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.item.Item;

public class GlaiveScrollItem extends Item {
    public GlaiveScrollItem(Properties pProperties) {
        super(pProperties);
    }
}
