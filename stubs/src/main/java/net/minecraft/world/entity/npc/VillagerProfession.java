// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): villager professions (the mod's two under SRG names).
package net.minecraft.world.entity.npc;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Five professions that hold only a name, unlike Minecraft's record, which also holds job sites,
 * items and a sound.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession ARMORER = register("armorer");
    public static final VillagerProfession f_35590_ = register("farmer");
    public static final VillagerProfession LIBRARIAN = register("librarian");
    public static final VillagerProfession TOOLSMITH = register("toolsmith");
    public static final VillagerProfession f_35599_ = register("weaponsmith");

    private static VillagerProfession register(String name) {
        return ((ForgeRegistry<VillagerProfession>) ForgeRegistries.VILLAGER_PROFESSIONS).register(new ResourceLocation(name), new VillagerProfession(name));
    }
}
