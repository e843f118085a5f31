// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the statistics the mod awards.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
}
