// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the trident, as an item that Channeling fits.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties properties) {
        super(properties);
    }
}
