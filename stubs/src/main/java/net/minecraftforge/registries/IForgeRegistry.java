// Stand-in of Forge 47 for this mod's host (stubs/): a Forge registry.
package net.minecraftforge.registries;

import java.util.Collection;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    Codec<V> getCodec();
}
