// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): one plain NBT value (numbers and strings) with its type id.
package net.minecraft.nbt;

public record ValueTag(byte getId, Object value) implements Tag {
    @Override
    public Tag copy() {
        return this;
    }

    public double number() {
        return value instanceof Number n ? n.doubleValue() : 0;
    }
}
