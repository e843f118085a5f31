// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the damage type keys (the mod's under its SRG name).
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> ARROW = key("arrow");
    ResourceKey<DamageType> TRIDENT = key("trident");
    ResourceKey<DamageType> EXPLOSION = key("explosion");
    ResourceKey<DamageType> GENERIC = key("generic");
    List<ResourceKey<DamageType>> ALL = List.of(f_268464_, ARROW, TRIDENT, EXPLOSION, GENERIC);

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
    }
}
