// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): named NBT values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
        return copy;
    }

    public Tag m_128365_(String key, Tag value) {
        return tags.put(key, value);
    }

    public void m_128347_(String key, double value) {
        tags.put(key, new ValueTag((byte) 6, value));
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, new ValueTag((byte) 1, value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new ValueTag((byte) 3, value));
    }

    public void putShort(String key, short value) {
        tags.put(key, new ValueTag((byte) 2, value));
    }

    public void putString(String key, String value) {
        tags.put(key, new ValueTag((byte) 8, value));
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    /** Type 99 stands for any number, as in the game. */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        if (tag == null) return false;
        return tag.getId() == type || type == 99 && tag.getId() >= 1 && tag.getId() <= 6;
    }

    private double number(String key) {
        return tags.get(key) instanceof ValueTag v ? v.number() : 0;
    }

    public int m_128451_(String key) {
        return (int) number(key);
    }

    public short getShort(String key) {
        return (short) number(key);
    }

    public double m_128459_(String key) {
        return number(key);
    }

    public boolean m_128471_(String key) {
        return number(key) != 0;
    }

    public String getString(String key) {
        return tags.get(key) instanceof ValueTag v && v.value() instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag getList(String key, int type) {
        // The type argument is ignored, so a list of any element type comes back, where vanilla
        // returns an empty list for a mismatched type.
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    public void remove(String key) {
        tags.remove(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Gives the map's own text, not the SNBT text that vanilla prints.
        return tags.toString();
    }
}
