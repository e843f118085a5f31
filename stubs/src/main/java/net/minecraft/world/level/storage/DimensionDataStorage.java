// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a world's saved data by name, written to tags on save and read back when asked for again.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            data = saved.containsKey(name) ? load.apply(saved.get(name)) : create.get();
            cache.put(name, data);
        }
        return (T) data;
    }

    /** Writes each changed data to its tag. */
    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            saved.put(name, data.m_7176_(new CompoundTag()));
            data.setDirty(false);
        });
    }

    /** Forgets what is loaded, as a restart does; saved tags stay. */
    public void unload() {
        cache.clear();
    }
}
