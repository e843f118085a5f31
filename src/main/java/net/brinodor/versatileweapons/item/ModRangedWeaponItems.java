/*
 * Holds a second DeferredRegister for the same versatileweapons namespace with no entries,
 * attached to a bus through register in the same way as ModItems.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRangedWeaponItems {
    public static final DeferredRegister<Item> WEAPONS = DeferredRegister.create(ForgeRegistries.ITEMS, "versatileweapons");

    public static void register(IEventBus eventbus) {
        WEAPONS.register(eventbus);
    }
}
