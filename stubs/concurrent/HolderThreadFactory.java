// Stand-in for a named daemon thread factory tied to its owner.
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class HolderThreadFactory implements ThreadFactory {
    private final Object owner;
    private final AtomicInteger count = new AtomicInteger();

    public HolderThreadFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "holder-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
