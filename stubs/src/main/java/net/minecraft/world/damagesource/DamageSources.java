// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): makes damage sources of the level's damage types.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) {
        this.registries = registries;
    }

    private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
    }

    public DamageSource m_269525_(Entity trident, @Nullable Entity owner) {
        return source(DamageTypes.TRIDENT, trident, owner);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.f_268464_, player, player);
    }

    public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
        return source(DamageTypes.ARROW, arrow, owner);
    }

    public DamageSource explosion(@Nullable Entity source, @Nullable Entity causing) {
        // Always EXPLOSION, unlike vanilla, which picks PLAYER_EXPLOSION when both entities are
        // given.
        return source(DamageTypes.EXPLOSION, source, causing);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC, null, null);
    }
}
