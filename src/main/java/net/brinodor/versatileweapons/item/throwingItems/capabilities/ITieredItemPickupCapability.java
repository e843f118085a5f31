/*
 * Contract for holding and replacing one ItemStack as the pickup item.
 */
package net.brinodor.versatileweapons.item.throwingItems.capabilities;

import net.minecraft.world.item.ItemStack;

public interface ITieredItemPickupCapability {

    void SetPickupItem(ItemStack pickupItem);

    ItemStack GetPickupItem();

}
