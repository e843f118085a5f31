/*
 * Holds the mod's projectile entity types under the versatileweapons namespace. Each field
 * registers a supplier, so its EntityType is built only when Forge fires the registry event, after
 * register attaches the DeferredRegister to a bus. BombProjectileEntity and Firebomb constructors
 * call get on these fields, so those constructors work only after that registration.
 */
package net.brinodor.versatileweapons.entity;

import net.brinodor.versatileweapons.item.throwingItems.throwingknives.thrownentity.ThrownDiamondKnife;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class  ModEntities {

        public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
                DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "versatileweapons");

        /**
         * Hitbox of 0.25 by 0.25; the method reference resolves to the (EntityType, Level)
         * constructor.
         */
        public static final RegistryObject<EntityType<BombProjectileEntity>> BOMB_PROJECTILE =
                ENTITY_TYPES.register("bomb_projectile",
                        () -> EntityType.Builder.<BombProjectileEntity>m_20704_(BombProjectileEntity::new, MobCategory.MISC)
                                .m_20699_(0.25F, 0.25F)
                                .m_20712_("bomb_projectile"));

        public static final RegistryObject<EntityType<ShrapnelProjectileEntity>> SHRAPNEL_PROJECTILE =
                ENTITY_TYPES.register("shrapnel_projectile",
                        () -> EntityType.Builder.<ShrapnelProjectileEntity>m_20704_(ShrapnelProjectileEntity::new, MobCategory.MISC)
                                .m_20699_(0.15F, 0.15F)
                                .m_20712_("shrapnel_projectile"));

    /**
     * Flamebolt, Firebomb and Razorthorn all add a custom client factory, velocity updates, an
     * update interval of 1 and a tracking range, which is 128 here against 64 for the firebomb.
     */
    public static final RegistryObject<EntityType<Flamebolt>> FLAMEBOLT = ENTITY_TYPES.register("flamebolt", () -> EntityType.Builder.<Flamebolt>m_20704_(Flamebolt::new, MobCategory.MISC).setCustomClientFactory(Flamebolt::new) // -optional: custom client factory
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(1).m_20699_(0.2f, 0.2f).m_20712_("flamebolt"));

    /**
     * For Firebomb, the custom factory resolves to the constructor taking the spawn packet, which
     * pairs with the Forge spawn packet returned by its m_5654_.
     */
    public static final RegistryObject<EntityType<Firebomb>> FIREBOMB = ENTITY_TYPES.register("firebomb", () -> EntityType.Builder.<Firebomb>m_20704_(Firebomb::new, MobCategory.MISC).setCustomClientFactory(Firebomb::new) // -optional: custom client factory
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f).m_20712_("firebomb"));

    public static final RegistryObject<EntityType<Razorthorn>> RAZORTHORN = ENTITY_TYPES.register("razorthorn", () -> EntityType.Builder.<Razorthorn>m_20704_(Razorthorn::new, MobCategory.MISC).setCustomClientFactory(Razorthorn::new) // -optional: custom client factory
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(1).m_20699_(0.25f, 0.25f).m_20712_("razorthorn"));

    /**
     * Has no custom client factory or tracking settings, only a 0.5 hitbox.
     */
    public static final RegistryObject<EntityType<ThrownDiamondKnife>> THROWN_DIAMOND_KNIFE = ENTITY_TYPES.register("thrown_diamond_knife", () -> EntityType.Builder.<ThrownDiamondKnife>m_20704_(ThrownDiamondKnife::new, MobCategory.MISC)
            .m_20699_(0.5f, 0.5f).m_20712_("thrown_diamond_knife"));


    /**
     * Must be given the mod event bus; without this call none of the registry objects above ever
     * resolve.
     */
    public static void register(IEventBus eventBus) {
            ENTITY_TYPES.register(eventBus);
        }
    }
