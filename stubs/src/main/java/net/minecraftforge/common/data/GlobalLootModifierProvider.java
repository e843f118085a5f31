// Stand-in of Forge 47 for this mod's host (stubs/): writes the global loot modifier list and one JSON file a modifier.
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        toSerialize.put(modifier, instance);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        start();
        Path data = output.getOutputFolder().resolve("data");
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> e : toSerialize.entrySet()) {
            entries.add(modid + ":" + e.getKey());
            DataProvider.saveStable(cache, IGlobalLootModifier.encode(e.getValue()),
                    data.resolve(modid).resolve("loot_modifiers").resolve(e.getKey() + ".json"));
        }
        JsonObject list = new JsonObject();
        // The list's replace flag is always written as false in this stub, while Forge's provider
        // lets a subclass set it true.
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(cache, list, data.resolve("forge").resolve("loot_modifiers").resolve("global_loot_modifiers.json"));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
