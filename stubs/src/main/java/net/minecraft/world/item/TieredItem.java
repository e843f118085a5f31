// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an item of a tool material.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
    }
}
