// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an entity that a path hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    public Entity m_82443_() {
        return entity;
    }

    @Override
    public Type getType() {
        return Type.ENTITY;
    }
}
