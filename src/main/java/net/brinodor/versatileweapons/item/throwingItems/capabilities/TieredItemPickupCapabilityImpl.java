/*
 * Holds one ItemStack as the pickup item behind ITieredItemPickupCapability. The static helpers
 * convert it to and from a CompoundTag under the key "pickup".
 */
package net.brinodor.versatileweapons.item.throwingItems.capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class TieredItemPickupCapabilityImpl implements ITieredItemPickupCapability {

    ItemStack pickupItem;

    public TieredItemPickupCapabilityImpl(ItemStack initPickup){
        pickupItem = initPickup;
    }


    @Override
    public void SetPickupItem(ItemStack pickupItem){
        this.pickupItem = pickupItem;
    }

    @Override
    public ItemStack GetPickupItem(){
        return pickupItem;
    }

    public static CompoundTag SaveData(TieredItemPickupCapabilityImpl instance) {
        CompoundTag tag = new CompoundTag();
        // pickupItem must be non-null here, since m_41739_ is called on it. The stack is written
        // into its own nested tag.
        tag.m_128365_("pickup", instance.pickupItem.m_41739_(new CompoundTag()));
        return tag;
    }

    public static void loadData(TieredItemPickupCapabilityImpl instance, CompoundTag tag) {
        // Replaces the held stack with one rebuilt from the nested "pickup" tag.
        instance.pickupItem = ItemStack.m_41712_(tag.m_128469_("pickup"));
    }
}
