// Stand-in of Forge 47 for this mod's host (stubs/): a loot modifier that acts only when all its conditions pass.
package net.minecraftforge.common.loot;

import org.jetbrains.annotations.NotNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LootModifier implements IGlobalLootModifier {
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) array.add(condition.toJson());
        return array;
    }, json -> {
        JsonArray array = json.getAsJsonArray();
        LootItemCondition[] conditions = new LootItemCondition[array.size()];
        for (int i = 0; i < conditions.length; i++) conditions[i] = condition(array.get(i).getAsJsonObject());
        return conditions;
    });

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) {
        this.conditions = conditionsIn;
    }

    protected static <T extends LootModifier> Products.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
    }

    @NotNull
    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) return generatedLoot;
        }
        return doApply(generatedLoot, context);
    }

    @NotNull
    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    private static LootItemCondition condition(JsonObject json) {
        String type = json.get("condition").getAsString();
        // Only these three condition types can be read back in this stub, and any other throws,
        // while the game reads every registered loot condition type.
        switch (type) {
            case "minecraft:random_chance":
                return LootItemRandomChanceCondition.m_81927_(json.get("chance").getAsFloat()).m_6409_();
            case "minecraft:block_state_property":
                return LootItemBlockStatePropertyCondition.m_81769_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(json.get("block").getAsString()))).m_6409_();
            case "forge:loot_table_id":
                return new LootTableIdCondition.Builder(new ResourceLocation(json.get("loot_table_id").getAsString())).m_6409_();
            default:
                throw new IllegalArgumentException("Unknown loot condition " + type);
        }
    }
}
