// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    int m_188503_(int bound);

    double nextDouble();

    double nextGaussian();

    static RandomSource m_216327_() {
        return create(new Random().nextLong());
    }

    /**
     * Backed by java.util.Random here, whereas the game's create returns its own RandomSource
     * implementation.
     */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double nextDouble() {
                return random.nextDouble();
            }

            @Override
            public double nextGaussian() {
                return random.nextGaussian();
            }
        };
    }
}
