// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a player's 36 inventory slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /** Adds what fits, merging with like stacks first; true when all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            ItemStack slot = items.get(i);
            if (slot.m_41619_() || slot.m_41720_() != stack.m_41720_() || slot.getTag() != null || stack.getTag() != null) continue;
            int moved = Math.min(stack.getCount(), stack.m_41720_().getMaxStackSize(stack) - slot.getCount());
            slot.setCount(slot.getCount() + Math.max(0, moved));
            stack.m_41774_(Math.max(0, moved));
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (!items.get(i).m_41619_()) continue;
            items.set(i, stack.m_41777_());
            stack.setCount(0);
        }
        return stack.m_41619_();
    }

    public int countItem(Item item) {
        return items.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::getCount).sum();
    }
}
