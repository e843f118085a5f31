/*
 * Declares the items in this file as RegistryObject fields on one DeferredRegister, each built by
 * a supplier lambda instead of when the class loads. The suppliers run only after register has
 * attached ITEMS to a mod event bus, so the fields are handles that are filled in once
 * registration has happened. Each weapon family passes its own fixed damage and speed numbers, and
 * only the Tiers value and the int passed to m_41503_ change between materials. The netherite
 * weapons and the flame staff also chain m_41486_. Scrolls, foods, the bomb and the soul follow,
 * built from their own property chains.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every ITEMS.register call below adds an entry under this namespace, keyed by its path
     * string, so each path must stay unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "versatileweapons");

    //Greatsword Items
    public static final RegistryObject<Item> IRON_GREATSWORD = ITEMS.register("iron_greatsword",
            () -> new GreatswordItem(Tiers.IRON, 7, -3.25F, new Item.Properties().m_41503_(152)));
    /**
     * All four greatswords pass 7 and -3.25F to GreatswordItem, so only the tier and the m_41503_
     * number set them apart (152 for iron, 24 for gold, 916 for diamond, 1270 for netherite).
     */
    public static final RegistryObject<Item> GOLDEN_GREATSWORD = ITEMS.register("golden_greatsword",
            () -> new GreatswordItem(Tiers.GOLD, 7, -3.25F, new Item.Properties().m_41503_(24)));
    public static final RegistryObject<Item> DIAMOND_GREATSWORD = ITEMS.register("diamond_greatsword",
            () -> new GreatswordItem(Tiers.DIAMOND, 7, -3.25F, new Item.Properties().m_41503_(916)));
    /**
     * This is the only greatsword that chains m_41486_ after m_41503_, and the same pattern
     * repeats for every netherite weapon below.
     */
    public static final RegistryObject<Item> NETHERITE_GREATSWORD = ITEMS.register("netherite_greatsword",
            () -> new GreatswordItem(Tiers.NETHERITE, 7, -3.25F, new Item.Properties().m_41503_(1270).m_41486_()));

    //Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE = ITEMS.register("iron_scythe",
            () -> new ScytheItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * Scythes pass 4 and -2.8F with m_41503_ values of 250, 32, 1561 and 2031. Each charm family
     * below reuses exactly these numbers, so a charm scythe differs from the plain one of the same
     * material only in the class it constructs.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE = ITEMS.register("golden_scythe",
            () -> new ScytheItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE = ITEMS.register("diamond_scythe",
            () -> new ScytheItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE = ITEMS.register("netherite_scythe",
            () -> new ScytheItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Wither Charm Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE_WITHER_CHARM = ITEMS.register("iron_scythe_wither_charm",
            () -> new ScytheWitherCharmItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * The wither charm entries copy the plain scythe arguments and swap in ScytheWitherCharmItem.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE_WITHER_CHARM = ITEMS.register("golden_scythe_wither_charm",
            () -> new ScytheWitherCharmItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE_WITHER_CHARM = ITEMS.register("diamond_scythe_wither_charm",
            () -> new ScytheWitherCharmItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE_WITHER_CHARM = ITEMS.register("netherite_scythe_wither_charm",
            () -> new ScytheWitherCharmItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Poison Charm Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE_POISON_CHARM = ITEMS.register("iron_scythe_poison_charm",
            () -> new ScythePoisonCharmItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * The poison charm entries use the same argument pattern with ScythePoisonCharmItem, which
     * adds ScythePoison to each hit.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE_POISON_CHARM = ITEMS.register("golden_scythe_poison_charm",
            () -> new ScythePoisonCharmItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE_POISON_CHARM = ITEMS.register("diamond_scythe_poison_charm",
            () -> new ScythePoisonCharmItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE_POISON_CHARM = ITEMS.register("netherite_scythe_poison_charm",
            () -> new ScythePoisonCharmItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Weakness Charm Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE_WEAKNESS_CHARM = ITEMS.register("iron_scythe_weakness_charm",
            () -> new ScytheWeaknessCharmItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * The weakness charm entries use the same argument pattern with ScytheWeaknessCharmItem.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE_WEAKNESS_CHARM = ITEMS.register("golden_scythe_weakness_charm",
            () -> new ScytheWeaknessCharmItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE_WEAKNESS_CHARM = ITEMS.register("diamond_scythe_weakness_charm",
            () -> new ScytheWeaknessCharmItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE_WEAKNESS_CHARM = ITEMS.register("netherite_scythe_weakness_charm",
            () -> new ScytheWeaknessCharmItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Levitation Charm Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE_LEVITATION_CHARM = ITEMS.register("iron_scythe_levitation_charm",
            () -> new ScytheLevitationCharmItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * The levitation charm entries use the same argument pattern with ScytheLevitationCharmItem,
     * which adds ScytheLevitation after the undead step.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE_LEVITATION_CHARM = ITEMS.register("golden_scythe_levitation_charm",
            () -> new ScytheLevitationCharmItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE_LEVITATION_CHARM = ITEMS.register("diamond_scythe_levitation_charm",
            () -> new ScytheLevitationCharmItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE_LEVITATION_CHARM = ITEMS.register("netherite_scythe_levitation_charm",
            () -> new ScytheLevitationCharmItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Slowness Charm Scythe Items
    public static final RegistryObject<Item> IRON_SCYTHE_SLOWNESS_CHARM = ITEMS.register("iron_scythe_slowness_charm",
            () -> new ScytheSlownessCharmItem(Tiers.IRON, 4, -2.8F, new Item.Properties().m_41503_(250)));
    /**
     * The slowness charm entries use the same argument pattern with ScytheSlownessCharmItem.
     */
    public static final RegistryObject<Item> GOLDEN_SCYTHE_SLOWNESS_CHARM = ITEMS.register("golden_scythe_slowness_charm",
            () -> new ScytheSlownessCharmItem(Tiers.GOLD, 4, -2.8F, new Item.Properties().m_41503_(32)));
    public static final RegistryObject<Item> DIAMOND_SCYTHE_SLOWNESS_CHARM = ITEMS.register("diamond_scythe_slowness_charm",
            () -> new ScytheSlownessCharmItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> NETHERITE_SCYTHE_SLOWNESS_CHARM = ITEMS.register("netherite_scythe_slowness_charm",
            () -> new ScytheSlownessCharmItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41503_(2031).m_41486_()));

    //Glaive Items
    public static final RegistryObject<Item> IRON_GLAIVE = ITEMS.register("iron_glaive",
            () -> new GlaiveItem(Tiers.IRON, 5, -3.0F, new Item.Properties().m_41503_(175)));
    /**
     * Glaives sit between greatswords and scythes at 5 and -3.0F, with m_41503_ values of 175, 22,
     * 1092 and 1420 across the four tiers.
     */
    public static final RegistryObject<Item> GOLDEN_GLAIVE = ITEMS.register("golden_glaive",
            () -> new GlaiveItem(Tiers.GOLD, 5, -3.0F, new Item.Properties().m_41503_(22)));
    public static final RegistryObject<Item> DIAMOND_GLAIVE = ITEMS.register("diamond_glaive",
            () -> new GlaiveItem(Tiers.DIAMOND, 5, -3.0F, new Item.Properties().m_41503_(1092)));
    public static final RegistryObject<Item> NETHERITE_GLAIVE = ITEMS.register("netherite_glaive",
            () -> new GlaiveItem(Tiers.NETHERITE, 5, -3.0F, new Item.Properties().m_41503_(1420).m_41486_()));

    //Staff Items
    public static final RegistryObject<Item> FLAME_STAFF = ITEMS.register("flame_staff",
            () -> new FlameStaffItem(Tiers.STONE, 0, -2.7F, new Item.Properties().m_41503_(625).m_41486_()));
    /**
     * All staffs pass 0 as the damage modifier and -2.7F as the speed, but each uses a different
     * tier (STONE, IRON, WOOD). Only the flame staff above chains m_41486_.
     */
    public static final RegistryObject<Item> ICE_STAFF = ITEMS.register("ice_staff",
            () -> new IceStaffItem(Tiers.IRON, 0, -2.7F, new Item.Properties().m_41503_(485)));
    public static final RegistryObject<Item> DRUID_STAFF = ITEMS.register("druid_staff",
            () -> new DruidStaffItem(Tiers.WOOD, 0, -2.7F, new Item.Properties().m_41503_(390)));

    //Scrolls
    public static final RegistryObject<Item> GLAIVE_WEAPON_SCROLL = ITEMS.register("glaive_weapon_scroll",
            () -> new GlaiveScrollItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    /**
     * Scrolls take no tier or combat numbers. Each passes 1 to m_41487_ and Rarity.UNCOMMON to
     * m_41497_.
     */
    public static final RegistryObject<Item> GREATSWORD_WEAPON_SCROLL = ITEMS.register("greatsword_weapon_scroll",
            () -> new GreatswordScrollItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> SCYTHE_WEAPON_SCROLL = ITEMS.register("scythe_weapon_scroll",
            () -> new ScytheScrollItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    //Food and others
    public static final RegistryObject<Item> PEAR = ITEMS.register("pear",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.PEAR)));
    /**
     * The pear and the golden pear are plain Item instances, so what sets them apart comes only
     * from the ModFoods value passed to m_41489_. The enchanted pear is the only food with its own
     * class and Rarity.RARE.
     */
    public static final RegistryObject<Item> GOLDEN_PEAR = ITEMS.register("golden_pear",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.GOLDEN_PEAR)));
    public static final RegistryObject<Item> ENCHANTED_GOLDEN_PEAR = ITEMS.register("enchanted_golden_pear",
            () -> new EnchantedGoldenPearItem(new Item.Properties().m_41489_(ModFoods.ENCHANTED_GOLDEN_PEAR).m_41497_(Rarity.RARE)));
    /**
     * BOMB and SOUL use default properties; BOMB throws a bomb (BombItem), SOUL is a plain Item.
     */
    public static final RegistryObject<Item> BOMB = ITEMS.register("bomb",
            () -> new BombItem(new Item.Properties()));
    public static final RegistryObject<Item> SOUL = ITEMS.register("soul",
            () -> new Item(new Item.Properties()));

    /**
     * This must be given the mod event bus while the mod is being set up. Without it none of the
     * suppliers above ever run, and none of these fields get a registered item.
     */
    public static void register(IEventBus eventbus) {
        ITEMS.register(eventbus);
    }
}
