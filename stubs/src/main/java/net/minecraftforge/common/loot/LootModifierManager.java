// Stand-in of Forge 47 for this mod's host (stubs/): reads the global loot modifiers listed on the classpath and applies them to a roll.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.net.URL;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootModifierManager {
    private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

    /** Loads data/forge/loot_modifiers/global_loot_modifiers.json from every classpath root, and each modifier it lists. */
    public LootModifierManager() {
        try {
            ClassLoader loader = LootModifierManager.class.getClassLoader();
            Enumeration<URL> lists = loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
            while (lists.hasMoreElements()) {
                // The lists' replace flag is never read here, so entries from every classpath copy
                // add up, while Forge clears the entries of earlier lists when a later list sets
                // replace to true.
                for (JsonElement entry : read(lists.nextElement().openStream()).getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    String path = "data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json";
                    InputStream in = loader.getResourceAsStream(path);
                    if (in == null) throw new IllegalStateException("Missing loot modifier " + path);
                    modifiers.add(IGlobalLootModifier.decode(read(in)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public int size() {
        return modifiers.size();
    }

    /** What the host does after a loot table has generated its items. */
    public ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers) generatedLoot = modifier.apply(generatedLoot, context);
        return generatedLoot;
    }
}
