/*
 * Tests startup wiring. Each static RegistryObject field in the mod's registration classes must
 * resolve to a value whose only registry key is under versatileweapons. Subscribers on the mod bus
 * and the Forge bus must be reached, and queueServerWork's tick counting is checked.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.block.ModBlocks;
import net.brinodor.versatileweapons.custom.ModCreativeTab;
import net.brinodor.versatileweapons.effects.ModEffects;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.entity.ModEntities;
import net.brinodor.versatileweapons.init.ModKeymappings;
import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.brinodor.versatileweapons.item.ModItems;
import net.brinodor.versatileweapons.item.ModRangedWeaponItems;
import net.brinodor.versatileweapons.loot.ModLootModifiers;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    void everyRegistryObjectResolvesUnderTheModId() throws Exception {
        new World();
        int count = 0;
        for (Class<?> c : List.of(ModItems.class, ModRangedWeaponItems.class, ModEnchantments.class, ModEntities.class,
                ModEffects.class, ModParticleTypes.class, ModCreativeTab.class, ModBlocks.class, ModLootModifiers.class)) {
            // Only fields declared with the exact type RegistryObject are checked, and f.get(null)
            // reads them as static fields.
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() != RegistryObject.class) continue;
                RegistryObject<?> object = (RegistryObject<?>) f.get(null);
                Object value = object.get();
                // Looks the value up in every Forge registry and keeps the non-null keys; exactly
                // one, matching the object's id path, must be found.
                List<String> keys = ForgeRegistry.all().stream().map(r -> ((ForgeRegistry<Object>) r).getKey(value))
                        .filter(Objects::nonNull).map(Object::toString).toList();
                assertEquals(List.of("versatileweapons:" + object.getId().getPath()), keys, f.getName());
                count++;
            }
        }
        // The lower bound fails the test if the loop found almost no fields, so it cannot pass by
        // checking nothing.
        assertTrue(count > 80, "fields seen: " + count);
    }

    @Test
    void subscribersReceiveTheirEvents() {
        World world = new World();
        // mod bus: the key mapping registration
        assertTrue(Minecraft.m_91087_().keyMappings.contains(ModKeymappings.SPACE_KEYBIND));
        // forge bus: ProsperityEvent on the player's tick sets luck from the helmet
        world.player.setItemSlot(EquipmentSlot.HEAD, World.enchanted(Items.IRON_HELMET, ModEnchantments.PROSPERITY.get(), 1));
        // f_22286_ stays 0.0 until one player tick has passed; with a level 1 helmet it is then
        // 1.125.
        assertEquals(0.0, world.player.getAttributeValue(Attributes.f_22286_));
        world.tick(1);
        assertEquals(1.125, world.player.getAttributeValue(Attributes.f_22286_));
    }

    @Test
    void queuedWorkRunsOnceAtTheEndOfTheNthTick() {
        World world = new World();
        int[] runs = new int[2];
        // The first job waits 3 ticks. The second job, queued after one tick has passed, waits 1.
        VersatileWeapons.queueServerWork(3, () -> runs[0]++);
        world.tick(1);
        VersatileWeapons.queueServerWork(1, () -> runs[1]++);
        // Five START-phase server tick events run neither job, so only a full world.tick counts.
        for (int i = 0; i < 5; i++)
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, world.server));
        assertArrayEquals(new int[] {0, 0}, runs);
        world.tick(1);
        // The 1-tick job runs on the next tick. The 3-tick job runs on the tick after that, its
        // third, and the five further ticks show that neither job runs again.
        assertArrayEquals(new int[] {0, 1}, runs);
        world.tick(1);
        assertArrayEquals(new int[] {1, 1}, runs);
        world.tick(5);
        assertArrayEquals(new int[] {1, 1}, runs);
    }
}
