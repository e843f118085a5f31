package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
    @Test
    void modLoads() {
        new World();
        assertEquals("versatileweapons:iron_greatsword", ForgeRegistries.ITEMS.getKey(ModItems.IRON_GREATSWORD.get()).toString());
    }
}
