// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): what a loot roll knows: its table, its random, the block broken.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
    private final ResourceLocation tableId;
    private final RandomSource random;
    @Nullable
    private final BlockState blockState;

    public LootContext(ResourceLocation tableId, RandomSource random, @Nullable BlockState blockState) {
        this.tableId = tableId;
        this.random = random;
        this.blockState = blockState;
    }

    public ResourceLocation getQueriedLootTableId() {
        return tableId;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Nullable
    public BlockState getBlockState() {
        return blockState;
    }
}
