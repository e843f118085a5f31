/*
 * An Item with no added behaviour; the caller supplies every property.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.item.Item;

public class ScytheScrollItem extends Item {
    public ScytheScrollItem(Properties pProperties) {
        super(pProperties);
    }
}
