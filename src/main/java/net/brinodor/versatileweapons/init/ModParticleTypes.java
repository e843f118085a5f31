/*
 * Creates a deferred register for particle types in the "versatileweapons" namespace holding two
 * entries, "broken_armour" and "skull", each built lazily as a SimpleParticleType with true.
 * register must be given the mod event bus for the entries to be created.
 */
package net.brinodor.versatileweapons.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "versatileweapons");

    public static void register(IEventBus eventbus) {
        PARTICLES.register(eventbus);
    }

    /**
     * PARTICLES is declared above these fields, so it is already set when these static
     * initializers run.
     */
    public static final RegistryObject<SimpleParticleType> BROKEN_ARMOUR = PARTICLES.register("broken_armour",
            () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> SKULL = PARTICLES.register("skull",
            () -> new SimpleParticleType(true));
}
