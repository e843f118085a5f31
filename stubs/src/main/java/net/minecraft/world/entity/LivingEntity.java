// Stand-in of Minecraft 1.20.1 (with Forge's living events) for this mod's host (stubs/): health, attributes, equipment, effects, item use, damage and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health, equipment, effects and item use live in plain maps and fields, and damage runs through
 * Forge's events straight to health and death.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private int arrowCount;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private boolean dead;
    private boolean skipDropExperience;
    protected int xpReward;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        for (Attribute attribute : Attributes.ALL) attributes.put(attribute, new AttributeInstance(attribute.getDefaultValue()));
        for (EquipmentSlot slot : EquipmentSlot.values()) equipment.put(slot, ItemStack.f_41583_);
        this.health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    /** The base value with the modifiers of everything worn or held. */
    public double getAttributeValue(Attribute attribute) {
        // Unlike Minecraft, modifiers are read from the equipment on each call, and the result is
        // not clamped to the attribute's range.
        double base = attributes.get(attribute).m_22115_(), added = 0, multiplied = 1;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            for (AttributeModifier m : equipment.get(slot).getAttributeModifiers(slot).get(attribute)) {
                switch (m.getOperation()) {
                    case ADDITION -> base += m.m_22218_();
                    case MULTIPLY_BASE -> added += m.m_22218_();
                    case MULTIPLY_TOTAL -> multiplied *= 1 + m.m_22218_();
                }
            }
        }
        return base * (1 + added) * multiplied;
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public int m_21230_() {
        return (int) Math.floor(getAttributeValue(Attributes.f_22284_));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.get(slot);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = equipment.put(slot, stack);
        if (from != stack) MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(equipment.get(EquipmentSlot.FEET), equipment.get(EquipmentSlot.LEGS), equipment.get(EquipmentSlot.CHEST), equipment.get(EquipmentSlot.HEAD));
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public void m_21166_(EquipmentSlot slot) {
        // Event 47 is sent for every slot, while Minecraft sends a different byte for each slot.
        m_9236_().m_7605_(this, (byte) 47);
    }

    public void m_21190_(InteractionHand hand) {
        m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /**
     * Empty body, so there is no swing, unlike Minecraft.
     */
    public void m_6674_(InteractionHand hand) {
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Always replaces any effect already held and returns true, while Minecraft merges with
        // it, posts events and may refuse it.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public int m_21234_() {
        return arrowCount;
    }

    public void m_21317_(int count) {
        arrowCount = count;
    }

    public void m_217045_() {
        skipDropExperience = true;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
        usedHand = hand;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** Each food effect with its probability, then one of the stack used up (none in creative). */
    public ItemStack eat(Level level, ItemStack stack) {
        // There is no nutrition, sound or game event here, unlike Minecraft's eat.
        for (Pair<MobEffectInstance, Float> pair : stack.m_41720_().getFoodProperties(stack, this).getEffects()) {
            MobEffectInstance effect = pair.getFirst();
            if (level.m_213780_().m_188501_() < pair.getSecond()) m_7292_(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
        }
        if (!(this instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    /** The host's release of the use key. */
    public void releaseUsingItem() {
        if (!useItem.m_41619_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    @Override
    public boolean isPickable() {
        return !isRemoved();
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && health > 0;
    }

    /** Attack, hurt and damage events, then health; death at zero. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || dead) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (health <= 0) return false; // dead or dying (a listener of the attack event may have killed it)
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0) return false;
        // Damage comes off health with no armor reduction and no invulnerability time, unlike
        // Minecraft.
        m_21153_(health - damage.getAmount());
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        // Experience drops at once and m_8119_ removes a non-player on the next tick, where
        // Minecraft waits out a twenty-tick death animation.
        if (!skipDropExperience && xpReward > 0) m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), xpReward));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6117_() && --useItemRemaining <= 0) {
            useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
            useItem = ItemStack.f_41583_;
        }
        if (dead && !(this instanceof Player)) m_146870_();
    }
}
