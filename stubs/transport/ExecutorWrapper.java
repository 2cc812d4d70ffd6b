// Stand-in for the datatransport runtime's SafeLoggingRunnable: a failing task is logged, not thrown.
package transport;

import android.util.Log;

public final class ExecutorWrapper implements Runnable {
    private final Runnable command;

    public ExecutorWrapper(Runnable command) {
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } catch (Exception e) {
            Log.e("Executor", "Background execution failure.", e);
        }
    }
}
