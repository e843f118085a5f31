// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a world: entities, a block map (air where unset), weather, a random, and a record of particles, sounds and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An in-memory world: an entity list, a block map defaulting to air, weather flags, and lists
 * recording particles, sounds and explosions.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
    private static final RegistryAccess REGISTRIES = registries();

    public record Particle(ParticleOptions type, Vec3 position, int count) {
    }

    public record Sound(SoundEvent sound, Vec3 position, SoundSource source, float volume, float pitch) {
    }

    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources(REGISTRIES);
    private final List<Particle> particles = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final RandomSource random = RandomSource.m_216327_();
    private boolean raining;
    private boolean thundering;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    private static RegistryAccess registries() {
        Registry<DamageType> damageTypes = new Registry<>();
        for (ResourceKey<DamageType> key : DamageTypes.ALL) damageTypes.register(key, new DamageType(key.location().getPath()));
        return new RegistryAccess().with(Registries.f_268580_, damageTypes);
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public RegistryAccess m_9598_() {
        return REGISTRIES;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public RandomSource m_213780_() {
        return random;
    }

    @Override
    @Nullable
    public MinecraftServer m_7654_() {
        return null;
    }

    public void setWeather(boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    @Override
    public LevelData m_6106_() {
        return new LevelData() {
            @Override
            public boolean m_6534_() {
                return thundering;
            }

            @Override
            public boolean isRaining() {
                return raining;
            }
        };
    }

    public boolean m_46470_() {
        return raining && thundering;
    }

    /** No block above the position in its column. */
    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> !e.getValue().m_60795_() && e.getKey().m_123341_() == pos.m_123341_()
                && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() > pos.m_123342_());
    }

    @Override
    public boolean m_46861_(BlockPos pos) {
        // The game also needs the biome there to have rain, not snow or none; here rain and open
        // sky suffice.
        return raining && m_45527_(pos);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and the change always lands; the game may refuse it and return false.
        blocks.put(pos, state);
        return true;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, new Vec3(x, y, z), source, volume, pitch));
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(particle, new Vec3(x, y, z), 1));
    }

    protected void recordParticles(ParticleOptions particle, double x, double y, double z, int count) {
        particles.add(new Particle(particle, new Vec3(x, y, z), count));
    }

    /**
     * Empty; the game's server passes the event on to clients.
     */
    public void m_7605_(Entity entity, byte event) {
    }

    /** Recorded, and hurts the living entities within twice the radius, more when closer. */
    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius, interaction);
        explosions.add(explosion);
        double reach = radius * 2.0;
        for (LivingEntity living : m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82377_(reach, reach, reach), e -> true)) {
            double impact = 1.0 - living.m_20182_().distanceTo(explosion.position()) / reach;
            // Unlike the game, blocks never shield, nothing breaks or is knocked back, and damage
            // is not truncated: radius 2 gives reach 4, and a mob 2 away takes (0.25 + 0.5) / 2 *
            // 7 * 4 + 1 = 11.5, where the game gives 11.
            if (impact > 0) living.m_6469_(damageSources.explosion(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
        return explosion;
    }

    public List<Particle> getParticles() {
        return particles;
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }

    /** Ticks every entity; removed ones leave. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
