/*
 * Provides one shared LightweightExecutor through the static instance and computes pool sizes from
 * the processor count when the class loads.
 */
package app.task;

import executors.LightweightExecutor;

public final class ThreadPools {
    public static final int corePoolSize;
    public static final ThreadPools instance = new ThreadPools();
    public final LightweightExecutor executor;
    public static final int maxPoolSize;

    static {
        Runtime runtime = Runtime.getRuntime();
        int availableProcessors = runtime.availableProcessors();
        // Example: with 4 processors, the core size is 5 and the max size is 9.
        corePoolSize = availableProcessors + 1;
        maxPoolSize = (availableProcessors * 2) + 1;
    }

    public ThreadPools() {
        this.executor = new LightweightExecutor();
    }
}
