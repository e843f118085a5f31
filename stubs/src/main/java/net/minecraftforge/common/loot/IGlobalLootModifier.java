// Stand-in of Forge 47 for this mod's host (stubs/): a global loot modifier, written with its codec's registry id as "type".
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Forge itself reads and writes these modifiers through a dispatch codec keyed by the serializer
 * registry; the static encode and decode below exist only in this stub.
 */
public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();

    @SuppressWarnings("unchecked")
    static JsonObject encode(IGlobalLootModifier modifier) {
        Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) modifier.codec();
        ResourceLocation type = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(modifier.codec());
        if (type == null) throw new IllegalStateException("Unregistered loot modifier codec of " + modifier.getClass().getName());
        JsonObject json = new JsonObject();
        json.addProperty("type", type.toString());
        codec.encode(modifier).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    static IGlobalLootModifier decode(JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        Codec<? extends IGlobalLootModifier> codec = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(type);
        if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
        return codec.decode(json);
    }
}
