// Stand-in of Minecraft 1.20.1 (with Forge's tick and critical hit events) for this mod's host (stubs/): a player: cooldowns, inventory, stats, chat, and the left-click attack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    public final List<Component> receivedMessages = new ArrayList<>();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
        m_21051_(Attributes.f_22281_).m_22100_(1.0);
        m_21051_(Attributes.f_22279_).m_22100_(0.1);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public void m_213846_(Component message) {
        receivedMessages.add(message);
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    /** A player's tick, with Forge's PlayerTickEvent before and after it. */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * The host's left click: the attack-damage attribute with the held item's modifiers, times the critical hit's
     * modifier when falling (Forge's critical hit event is posted on every attack), plus the enchantments' damage
     * bonus for the target's mob type; a sword sweeps when on ground.
     */
    public void attack(Entity target) {
        ItemStack weapon = m_21205_();
        float damage = (float) getAttributeValue(Attributes.f_22281_);
        float bonus = EnchantmentHelper.m_44833_(weapon, target instanceof LivingEntity living ? living.m_6336_() : MobType.f_21640_);
        boolean critical = fallDistance > 0 && !m_20096_() && target instanceof LivingEntity;
        CriticalHitEvent crit = new CriticalHitEvent(this, target, critical ? 1.5F : 1.0F, critical);
        MinecraftForge.EVENT_BUS.post(crit);
        if (critical) damage *= crit.getDamageModifier();
        damage += bonus;
        if (!target.m_6469_(m_269291_().playerAttack(this), damage)) return;
        // a sword's sweep on the ground: 1 damage to the others in the item's sweep box within 3 blocks
        if (!critical && m_20096_() && weapon.m_41720_() instanceof SwordItem) {
            for (LivingEntity other : m_9236_().m_6443_(LivingEntity.class, weapon.m_41720_().getSweepHitBox(weapon, this, target), e -> e != this && e != target && e.m_20270_(this) < 3))
                other.m_6469_(m_269291_().playerAttack(this), 1.0F);
        }
        if (target instanceof LivingEntity living) {
            EnchantmentHelper.m_44823_(living, this);
            if (!weapon.m_41619_()) weapon.hurtEnemy(living, this);
        }
        EnchantmentHelper.m_44896_(this, target);
    }
}
