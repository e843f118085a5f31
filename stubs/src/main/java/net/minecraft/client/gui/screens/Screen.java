// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an open screen (the game's keys pause while one is open).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    public Screen(Component title) {
    }
}
