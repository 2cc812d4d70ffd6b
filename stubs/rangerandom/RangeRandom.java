// Stand-in for Kotlin's IntRange.random(Random) under its minified name; hands on to kotlin.ranges.
package rangerandom;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeRandom {
    private RangeRandom() {
    }

    public static int random(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }
}
