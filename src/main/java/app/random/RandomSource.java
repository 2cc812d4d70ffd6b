/*
 * Draws ints from an abstract source and maps them uniformly into a half-open range. The static
 * initializer picks the shared implementation: ThreadLocalRandomSource when SdkVersion.sdkInt is
 * known and below 34, and PlatformRandomSource otherwise.
 */
package app.random;

import app.compat2.SdkVersion;
import app.jdkrandom.PlatformRandomSource;
import kotlin.random.Random;

public abstract class RandomSource {

    public abstract int nextInt2();

    public abstract int nextBits(int bits);

    public int nextIntInRange(int fromInclusive, int untilExclusive) {
        // An empty range, such as from 5 until 5, throws IllegalArgumentException.
        if (untilExclusive > fromInclusive) {
            int n2 = untilExclusive - fromInclusive;
            // A width that is not positive means until minus from overflowed, so raw ints are
            // drawn until one falls in range; MIN_VALUE is left to the power-of-two path, which
            // uses 31 bits.
            boolean isNot2ai = (n2 <= 0) && (n2 != Integer.MIN_VALUE);

            if (isNot2ai) {
                int v2;
                do {
                    v2 = nextInt2();
                } while (!(fromInclusive <= v2 && v2 < untilExclusive));
                return v2;
            }

            boolean isPow2;
            if (((-n2) & n2) == n2) {
                isPow2 = true;
            } else {
                isPow2 = false;
            }

            int rv;
            int v;

            if (isPow2) {
                // For [10, 18) the width 8 gives 31 - 28 = 3 bits, so the result is 10 plus 0 to
                // 7.
                int bitCount = 31 - Integer.numberOfLeadingZeros(n2);
                return fromInclusive + nextBits(bitCount);
            }

            // Rejection sampling keeps the result uniform for ranges that are not a power of two
            do {
                v = nextInt2() >>> 1;
                rv = v % n2;
            } while (n2 - 1 + (v - rv) < 0);

            return fromInclusive + rv;
        } else {
            String msg = "Random range is empty: [" + fromInclusive + ", " + untilExclusive + ").";
            throw new IllegalArgumentException(msg.toString());
        }
    }

    public static final RandomSourceBase IMPLEMENTATION;

    public static final Random.Default DEFAULT_RANDOM = Random.Default;

    static {
        RandomSourceBase numberEntity;
        Integer mValue = SdkVersion.sdkInt;
        boolean b = true;
        if (mValue == null || mValue.intValue() >= 34) {
            b = false;
        }
        if (b) {
            numberEntity = new ThreadLocalRandomSource();
        } else {
            numberEntity = new PlatformRandomSource();
        }
        IMPLEMENTATION = numberEntity;
    }
}
