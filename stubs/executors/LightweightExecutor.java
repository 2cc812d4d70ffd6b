// Stand-in for the HMS tasks executor: runs tasks on its own daemon threads (one, or the given count).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LightweightExecutor implements Executor {
    private final ExecutorService pool;

    public LightweightExecutor() {
        this(1);
    }

    public LightweightExecutor(int threads) {
        this.pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "tasks-executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
