// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a block's behaviour and its properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {
        /** of() */
        public static Properties m_284310_() {
            return new Properties();
        }
    }
}
