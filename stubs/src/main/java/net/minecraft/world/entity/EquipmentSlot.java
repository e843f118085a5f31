// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
