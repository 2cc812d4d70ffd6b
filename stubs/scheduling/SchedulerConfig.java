// Stand-in for the datatransport runtime's WorkInitializer: the executor its start-up work runs on.
package scheduling;

import java.util.concurrent.Executor;

public class SchedulerConfig {
    public final Executor executor;

    public SchedulerConfig(Executor executor) {
        this.executor = executor;
    }
}
