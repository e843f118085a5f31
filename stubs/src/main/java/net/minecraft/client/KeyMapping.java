// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a key binding: held state and counted clicks.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public void m_7249_(boolean down) {
        this.isDown = down;
    }

    public boolean isDown() {
        return isDown;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** The keyboard's press: a click, then held down. */
    public void press() {
        clickCount++;
        m_7249_(true);
    }

    public void release() {
        m_7249_(false);
    }
}
