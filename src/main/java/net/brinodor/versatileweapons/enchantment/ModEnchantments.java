/*
 * Declares a set of enchantments as lazily built entries in one Forge DeferredRegister under the
 * namespace "versatileweapons", and exposes register to attach that register to an event bus. Each
 * public field holds a RegistryObject whose supplier constructs its enchantment only when Forge
 * fires the registry event, not when this class loads. Other classes, including the compatibility
 * checks in several enchantments, read these fields through get(), which only yields a value once
 * registration has run. The rarity, category and slot given here are not always used, because
 * several constructors replace them with values of their own.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    /**
     * Each entry is keyed by its register name within this namespace, so names must be unique;
     * DeferredRegister refuses a second entry under a name it already holds.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "versatileweapons");
    /**
     * Private and assigned nowhere in this class, so it keeps Java's default 0 when the two
     * suppliers below read it; in TrueSharpnessEnchantment a type of 0 selects the branch of
     * m_7335_ that returns a nonzero value.
     */
    private static int type;

    /**
     * The MAINHAND slot passed here is discarded, because the TrueSharpnessEnchantment constructor
     * hands EquipmentSlot.values() to the superclass, so the enchantment is built with every slot.
     */
    public static RegistryObject<Enchantment> TRUE_SHARPNESS = ENCHANTMENTS.register("true_sharpness",
            () -> new TrueSharpnessEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, type,
                    EquipmentSlot.MAINHAND));
    /**
     * The lambda reads the static type when the supplier runs during registration, so any value
     * assigned to type before then is what this constructor receives.
     */
    public static RegistryObject<Enchantment> BLUNTNESS = ENCHANTMENTS.register("curse_of_bluntness",
            () -> new BluntnessCurseEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON,
                    type, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> VIGOR = ENCHANTMENTS.register("vigor",
            () -> new VigorEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    /**
     * RepulseEnchantment ignores this rarity and always passes UNCOMMON to the superclass, so
     * changing the argument here has no effect.
     */
    public static RegistryObject<Enchantment> REPULSE = ENCHANTMENTS.register("repulse",
            () -> new RepulseEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    /**
     * As with REAPING and SCOURGE_OF_THE_EXECUTIONER, the constructor replaces this MAINHAND slot
     * with every equipment slot.
     */
    public static RegistryObject<Enchantment> VACUITY = ENCHANTMENTS.register("curse_of_vacuity",
            () -> new VacuityCurseEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> REAPING = ENCHANTMENTS.register("reaping",
            () -> new ReapingEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> VENDETTA = ENCHANTMENTS.register("vendetta",
            () -> new VendettaEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> LEECH = ENCHANTMENTS.register("leech",
            () -> new LeechEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    /**
     * The ScourgeOfTheExecutionerEnchantment constructor is protected, which this call can reach
     * only because both classes share a package.
     */
    public static RegistryObject<Enchantment> SCOURGE_OF_THE_EXECUTIONER = ENCHANTMENTS.register("scourge_of_the_executioner",
            () -> new ScourgeOfTheExecutionerEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    /**
     * ShatteringStrikeEnchantment's constructor is protected as well, and this entry keeps the
     * MAINHAND slot it is given.
     */
    public static RegistryObject<Enchantment> SHATTERING_STRIKE = ENCHANTMENTS.register("shattering_strike",
            () -> new ShatteringStrikeEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> IMPACT = ENCHANTMENTS.register("impact",
            () -> new ImpactEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> DEATHBLOW = ENCHANTMENTS.register("deathblow",
            () -> new DeathblowEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> FROST_ASPECT = ENCHANTMENTS.register("frost_aspect",
            () -> new FrostAspectEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> WHIRLWIND = ENCHANTMENTS.register("whirlwind",
            () -> new WhirlwindEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> UNRELENTING = ENCHANTMENTS.register("unrelenting",
            () -> new UnrelentingEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> REBOUND = ENCHANTMENTS.register("rebound",
            () -> new ReboundEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
    public static RegistryObject<Enchantment> WEIGHTLESSNESS = ENCHANTMENTS.register("weightlessness",
            () -> new WeightlessnessCurseEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));
    /**
     * SwiftfootedEnchantment forces UNCOMMON regardless of the rarity passed here.
     */
    public static RegistryObject<Enchantment> SWIFTFOOTED = ENCHANTMENTS.register("swiftfooted",
            () -> new SwiftfootedEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));
    /**
     * ProsperityEnchantment forces UNCOMMON regardless of the rarity passed here.
     */
    public static RegistryObject<Enchantment> PROSPERITY = ENCHANTMENTS.register("prosperity",
            () -> new ProsperityEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD));
    public static RegistryObject<Enchantment> INFERNO = ENCHANTMENTS.register("inferno",
            () -> new InfernoEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    public static RegistryObject<Enchantment> DEVASTATION = ENCHANTMENTS.register("curse_of_devastation",
            () -> new DevastationCurseEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    /**
     * ThawingEnchantment forces RARE itself, so this argument happens to match but is not what is
     * used.
     */
    public static RegistryObject<Enchantment> THAWING = ENCHANTMENTS.register("thawing",
            () -> new ThawingEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    public static RegistryObject<Enchantment> DISPLACEMENT = ENCHANTMENTS.register("curse_of_displacement",
            () -> new DisplacementEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST));
    public static RegistryObject<Enchantment> CONDUCTION = ENCHANTMENTS.register("curse_of_conduction",
            () -> new ConductionCurseEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD));
    public static RegistryObject<Enchantment> WIND_WEAVER = ENCHANTMENTS.register("wind_weaver",
            () -> new WindweaverEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));
    public static RegistryObject<Enchantment> LEAPING = ENCHANTMENTS.register("leaping",
            () -> new LeapingEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));

    /**
     * Call this with the mod event bus during mod construction; until the registry event it
     * subscribes to has fired, get() on any field above has no value to return and fails.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
