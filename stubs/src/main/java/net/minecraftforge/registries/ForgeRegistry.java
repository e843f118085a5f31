// Stand-in of Forge 47 for this mod's host (stubs/): a registry as a map of ids to entries, frozen to the names given.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Registries are shared one per key and keep ids and entries in two maps. getCodec here only
 * writes a JSON string and throws IllegalArgumentException on an unknown id, where Forge's codec
 * reports the failure as a DataResult error.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    /** Every registry, in the order it was made: blocks first, then items (the order RegisterEvent fires in). */
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<V>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    public static synchronized List<ForgeRegistry<?>> all() {
        return List.copyOf(ALL.values());
    }

    public ResourceKey<? extends Registry<V>> getRegistryKey() {
        return key;
    }

    public <T extends V> T register(ResourceLocation id, T value) {
        if (entries.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key);
        entries.put(id, value);
        keys.put(value, id);
        return value;
    }

    @Override
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return entries.containsKey(id);
    }

    @Override
    public Collection<V> getValues() {
        return entries.values();
    }

    @Override
    public Codec<V> getCodec() {
        return Codec.of(value -> new com.google.gson.JsonPrimitive(getKey(value).toString()),
                json -> {
                    V value = getValue(new ResourceLocation(json.getAsString()));
                    if (value == null) throw new IllegalArgumentException("Unknown id " + json + " in " + key);
                    return value;
                });
    }
}
