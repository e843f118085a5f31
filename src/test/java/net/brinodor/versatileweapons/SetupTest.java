/*
 * Tests setup done at registration: the creative tab's items and their order, villager trades, the
 * pickup capability's save and load, pear foods and eating, ConsoleHelper's chat output, and the
 * skull particle's speed and lifetime. Each test builds a World first. The helpers offers and food
 * turn registry data into strings, so one assertEquals covers many fields at once.
 */
package net.brinodor.versatileweapons;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.custom.ModCreativeTab;
import net.brinodor.versatileweapons.eventhandlers.RegisterCapabilitiesEventHandler;
import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.brinodor.versatileweapons.item.ModFoods;
import net.brinodor.versatileweapons.item.ModItems;
import net.brinodor.versatileweapons.item.throwingItems.capabilities.TieredItemPickupCapabilityImpl;
import net.brinodor.versatileweapons.particle.Skull;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class SetupTest {
    @Test
    void creativeTabShowsTheModsItemsInOrder() {
        new World();
        CreativeModeTab tab = ModCreativeTab.VERSATILE_COMBAT.get();
        assertSame(ModItems.NETHERITE_GREATSWORD.get(), tab.getIconItem().m_41720_());
        assertEquals("creativetab.versatile_combat_tab", tab.getDisplayName().getString());
        // Expected order: the two blocks and three scrolls, then each tier's greatsword, then each
        // tier's scythe followed at once by its five charm versions, then the glaives, then the
        // soul blocks, which makes 42 entries.
        List<String> expected = new ArrayList<>(List.of("armoring_forge", "imbuement_table", "greatsword_weapon_scroll",
                "scythe_weapon_scroll", "glaive_weapon_scroll"));
        String[] tiers = {"iron", "golden", "diamond", "netherite"};
        for (String tier : tiers) expected.add(tier + "_greatsword");
        for (String tier : tiers) {
            expected.add(tier + "_scythe");
            for (String charm : new String[] {"poison", "slowness", "weakness", "wither", "levitation"})
                expected.add(tier + "_scythe_" + charm + "_charm");
        }
        for (String tier : tiers) expected.add(tier + "_glaive");
        expected.addAll(List.of("soul", "soul_bricks", "cracked_soul_bricks", "chiseled_soul_bricks", "soul_pillar"));
        // The tab has to be built before getDisplayItems returns its stacks.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Only the registry path is compared, so the namespace is not checked here.
        assertEquals(expected, tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).getPath()).toList());
    }

    /**
     * For one profession and level, asks each listing for an offer with a null entity and a null
     * random source, and writes it as cost > result, max uses, xp and price multiplier, joined by
     * ", ".
     */
    private static String offers(VillagerProfession profession, int level) {
        return VillagerTrades.TRADES.get(profession).get(level).stream().map(listing -> {
            MerchantOffer o = listing.getOffer(null, null);
            return o.getBaseCostA() + " > " + o.getResult() + " " + o.getMaxUses() + " " + o.getXp() + " " + o.getPriceMultiplier();
        }).collect(joining(", "));
    }

    @Test
    void villagersGetTheModsTrades() {
        new World();
        VillagerProfession smith = VillagerProfession.f_35599_, farmer = VillagerProfession.f_35590_;
        // For example, the first smith offer at level 4 costs 7 emeralds for one flint and steel,
        // with 4 uses, 4 xp and a 0.02 multiplier.
        assertEquals("7 minecraft:emerald > 1 minecraft:flint_and_steel 4 4 0.02, 6 minecraft:emerald > 1 minecraft:shield 3 7 0.02",
                offers(smith, 4));
        assertEquals("8 minecraft:emerald > 1 minecraft:lava_bucket 2 25 0.02", offers(smith, 5));
        assertEquals("1 minecraft:emerald > 4 versatileweapons:pear 16 3 0.02", offers(farmer, 2));
        // Every other level must render as an empty string: smith levels 1 to 3, farmer levels 1,
        // 3, 4 and 5, and all five armorer levels.
        for (int level = 1; level <= 5; level++) {
            if (level < 4) assertEquals("", offers(smith, level));
            if (level != 2) assertEquals("", offers(farmer, level));
            assertEquals("", offers(VillagerProfession.ARMORER, level));
        }
    }

    @Test
    void pickupCapabilityIsRegisteredAndItsStackRoundTrips() {
        new World();
        assertTrue(RegisterCapabilitiesEventHandler.INSTANCE.isRegistered());
        ItemStack stack = new ItemStack(ModItems.IRON_GLAIVE.get());
        // 12 is the damage value that must survive the save and load.
        stack.setDamageValue(12);
        TieredItemPickupCapabilityImpl held = new TieredItemPickupCapabilityImpl(stack);
        // GetPickupItem returns the very stack passed to the constructor.
        assertSame(stack, held.GetPickupItem());
        TieredItemPickupCapabilityImpl loaded = new TieredItemPickupCapabilityImpl(ItemStack.f_41583_);
        // loaded starts from f_41583_ and gets its stack only through loadData on SaveData's
        // result; the next lines check item and damage.
        TieredItemPickupCapabilityImpl.loadData(loaded, TieredItemPickupCapabilityImpl.SaveData(held));
        assertSame(ModItems.IRON_GLAIVE.get(), loaded.GetPickupItem().m_41720_());
        assertEquals(12, loaded.GetPickupItem().m_41773_());
    }

    /**
     * Renders nutrition, saturation modifier and canAlwaysEat, then each effect as
     * path/duration/amplifier/probability, e.g. regeneration/100/0/1.0.
     */
    private static String food(RegistryObject<Item> item) {
        FoodProperties f = item.get().getFoodProperties(new ItemStack(item.get()), null);
        return f.getNutrition() + " " + f.getSaturationModifier() + " " + f.canAlwaysEat() + f.getEffects().stream()
                .map(p -> " " + ForgeRegistries.MOB_EFFECTS.getKey(p.getFirst().getEffect()).getPath() + "/"
                        + p.getFirst().getDuration() + "/" + p.getFirst().getAmplifier() + "/" + p.getSecond())
                .collect(joining());
    }

    @Test
    void pearsCarryTheirFoodsAreEatenAndTheEnchantedOneGlints() {
        World w = new World();
        assertEquals("4 0.35 false", food(ModItems.PEAR));
        assertEquals("4 1.2 true regeneration/100/0/1.0 speed/800/0/1.0 haste/800/0/1.0", food(ModItems.GOLDEN_PEAR));
        assertEquals("4 1.2 true regeneration/200/0/1.0 speed/3600/1/1.0 haste/3600/2/1.0 absorption/1000/1/1.0",
                food(ModItems.ENCHANTED_GOLDEN_PEAR));
        // m_5812_ is true for the enchanted golden pear and false for the plain pear.
        assertTrue(ModItems.ENCHANTED_GOLDEN_PEAR.get().m_5812_(new ItemStack(ModItems.ENCHANTED_GOLDEN_PEAR.get())));
        assertFalse(ModItems.PEAR.get().m_5812_(new ItemStack(ModItems.PEAR.get())));

        ItemStack pears = new ItemStack(ModItems.GOLDEN_PEAR.get(), 2);
        w.player.setItemInHand(InteractionHand.MAIN_HAND, pears);
        // After 31 ticks both pears remain and f_19605_ is absent; on the 32nd tick one pear is
        // used and every golden pear effect is present, so eating takes 32 ticks.
        pears.use(w.level, w.player, InteractionHand.MAIN_HAND);
        w.tick(31);
        assertEquals(2, pears.getCount());
        assertFalse(w.player.m_21023_(MobEffects.f_19605_));
        w.tick(1);
        assertEquals(1, pears.getCount());
        assertTrue(ModFoods.GOLDEN_PEAR.getEffects().stream().allMatch(p -> w.player.m_21023_(p.getFirst().getEffect())));
    }

    @Test
    void consoleWritesIntoTheLocalPlayersChat() {
        World world = new World();
        // A String, an int and a float each become one chat message for the local player, which
        // join to "hello 3 2.5".
        ConsoleHelper.Write("hello");
        ConsoleHelper.Write(3);
        ConsoleHelper.Write(2.5f);
        assertEquals("hello 3 2.5", world.localPlayer.receivedMessages.stream().map(c -> c.getString()).collect(joining(" ")));
    }

    @Test
    void skullParticleMovesAtATenthAndLivesFiveTo49Ticks() throws Exception {
        new World();
        Minecraft mc = Minecraft.m_91087_();
        // The speed arguments 1.0, 2.0 and -3.0 are expected back as 0.1, 0.2 and -0.3, a tenth of
        // each.
        Particle particle = mc.particleEngine.createParticle(ModParticleTypes.SKULL.get(), mc.level, 0, 0, 0, 1.0, 2.0, -3.0);
        assertInstanceOf(Skull.class, particle);
        double[] speed = new double[3];
        for (int i = 0; i < 3; i++) {
            // The field names are built from the loop index: f_107215_, f_107216_ and f_107217_.
            Field f = Particle.class.getDeclaredField("f_10721" + (5 + i) + "_");
            f.setAccessible(true);
            speed[i] = f.getDouble(particle);
        }
        assertArrayEquals(new double[] {0.1, 0.2, -0.3}, speed, 1e-9);
        Set<Integer> lifetimes = new HashSet<>();
        // Makes up to 20000 particles until 45 distinct lifetimes have been seen. 45 is 49 - 5 +
        // 1, so together with the range check below, every value from 5 to 49 appears and none
        // outside it.
        for (int i = 0; i < 20000 && lifetimes.size() < 45; i++)
            lifetimes.add(mc.particleEngine.createParticle(ModParticleTypes.SKULL.get(), mc.level, 0, 0, 0, 0, 0, 0).getLifetime());
        assertEquals(45, lifetimes.size());
        assertTrue(lifetimes.stream().allMatch(t -> t >= 5 && t <= 49), lifetimes.toString());
    }
}
