// Stand-in for Kotlin's JDK 8 platform random: the current thread's ThreadLocalRandom.
package app.jdkrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSourceBase;

public final class PlatformRandomSource extends RandomSourceBase {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
