// Stand-in of Forge 47 for this mod's host (stubs/): Forge's spawn message for entities with a custom client factory.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
