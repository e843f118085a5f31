// Stand-in of Minecraft 1.20.1 (with Forge's IForgeItemStack defaults) for this mod's host (stubs/): a stack of items with its damage and NBT.
package net.minecraft.world.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A stack holding an item, a count and an optional tag; damage lives under the tag's Damage key
 * and enchantments under its Enchantments list.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    @Nullable
    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public boolean m_41763_() {
        return !m_41619_() && getMaxDamage() > 0;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void setDamageValue(int damage) {
        getOrCreateTag().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return getMaxDamage();
    }

    private int getMaxDamage() {
        return m_41720_().getMaxDamage(this);
    }

    /** Adds damage; true when the stack is then broken. */
    public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
        // The random and player are ignored: unlike the game, Unbreaking never spares a point of
        // damage and no advancement is triggered.
        if (!m_41763_() || amount <= 0) return false;
        int damage = m_41773_() + amount;
        setDamageValue(damage);
        return damage >= getMaxDamage();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().m_5776_() || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
        if (m_220157_(amount, entity.m_9236_().m_213780_(), entity instanceof ServerPlayer sp ? sp : null)) {
            onBroken.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.putString("id", id == null ? "minecraft:air" : id.toString());
        // Count is written as an int here; the game writes it as a byte.
        out.m_128405_("Count", getCount());
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.getString("id")));
        if (item == null || item == Items.AIR) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").copy();
        return stack;
    }

    public ListTag getEnchantmentTags() {
        return tag == null ? new ListTag() : tag.getList("Enchantments", 10);
    }

    public boolean isEnchanted() {
        return !getEnchantmentTags().isEmpty();
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        ListTag list = getEnchantmentTags();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            // The level is returned as stored; the game clamps it to 0..255.
            if (id != null && id.toString().equals(entry.getString("id"))) return entry.getShort("lvl");
        }
        return 0;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return m_41720_().getAttributeModifiers(slot, this);
    }

    /** The host's right click: refused while the item cools down, as the server does. */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (player.m_36335_().m_41519_(m_41720_())) return InteractionResultHolder.pass(this);
        return m_41720_().m_7203_(level, player, hand);
    }

    /** After a player's hit lands. */
    public void hurtEnemy(LivingEntity target, Player attacker) {
        m_41720_().m_7579_(this, target, attacker);
    }

    @Override
    public String toString() {
        return getCount() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
    }
}
