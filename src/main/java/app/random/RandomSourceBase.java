/*
 * Builds both draws on getRandom(). nextBits keeps the top bits of the draw, and its mask makes
 * nextBits(0) return 0.
 */
package app.random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource {

    @Override
    public final int nextBits(int bits) {
        return (getRandom().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}
