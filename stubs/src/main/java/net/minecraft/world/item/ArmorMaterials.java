// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): armour materials (defense of helmet, chestplate, leggings, boots).
package net.minecraft.world.item;

public enum ArmorMaterials {
    IRON(15, 2, 6, 5, 2), DIAMOND(33, 3, 8, 6, 3);

    final int durabilityMultiplier;
    final int[] defense;

    ArmorMaterials(int durabilityMultiplier, int... defense) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
    }
}
