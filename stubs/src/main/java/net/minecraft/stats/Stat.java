// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a statistic of one value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
