// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): passes when the roll's block is the given one.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public record LootItemBlockStatePropertyCondition(Block block) implements LootItemCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    @Override
    public boolean test(LootContext context) {
        // Only the block is compared in this stub, which has no state-property predicate, so a
        // condition can't also require a property value.
        return context.getBlockState() != null && context.getBlockState().m_60734_() == block;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;

        public Builder(Block block) {
            this.block = block;
        }

        @Override
        public LootItemCondition m_6409_() {
            return new LootItemBlockStatePropertyCondition(block);
        }
    }
}
