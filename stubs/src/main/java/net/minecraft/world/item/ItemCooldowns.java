// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a player's item cooldowns, counted in the player's ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return getRemaining(item) > 0;
    }

    public void m_41524_(Item item, int ticks) {
        ends.put(item, tickCount + ticks);
    }

    /** Ticks left on the item's cooldown, 0 when none. */
    public int getRemaining(Item item) {
        Integer end = ends.get(item);
        return end == null ? 0 : Math.max(0, end - tickCount);
    }

    public void tick() {
        tickCount++;
        ends.values().removeIf(end -> end <= tickCount);
    }
}
