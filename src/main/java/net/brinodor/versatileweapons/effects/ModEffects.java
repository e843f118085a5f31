/*
 * Holds the deferred register for mob effects in the versatileweapons namespace, and
 * register(eventBus) attaches it to the given bus so that any effects added to MOB_EFFECTS are
 * created when Forge fires registration.
 */
package net.brinodor.versatileweapons.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "versatileweapons");

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
