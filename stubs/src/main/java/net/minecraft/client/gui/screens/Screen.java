// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an open screen (the game's keys pause while one is open).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;

    public Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }
}
