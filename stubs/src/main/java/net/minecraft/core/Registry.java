// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a vanilla registry, keyed by ResourceKey.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new HashMap<>();

    public T register(ResourceKey<T> key, T value) {
        entries.put(key, new Holder.Reference<>(value));
        return value;
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        Holder.Reference<T> holder = entries.get(key);
        if (holder == null) throw new IllegalStateException("Missing key in registry: " + key);
        return holder;
    }
}
