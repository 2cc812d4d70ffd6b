// Stand-in for the datatransport runtime's DefaultScheduler: what it schedules with.
package dispatch;

import java.util.concurrent.Executor;

import backends.EventStore;
import persistence.EventStoreFactory;
import scheduling.Uploader;
import synchronization.ExecutorProvider;

/**
 * Holds its collaborators only; unlike DefaultScheduler, it schedules nothing.
 */
public class EventDispatcher implements EventStoreConfig {
    public final Executor executor;
    public final EventStore backends;
    public final Uploader uploader;
    public final EventStoreFactory store;
    public final ExecutorProvider guard;

    public EventDispatcher(Executor executor, EventStore backends, Uploader uploader, EventStoreFactory store, ExecutorProvider guard) {
        this.executor = executor;
        this.backends = backends;
        this.uploader = uploader;
        this.store = store;
        this.guard = guard;
    }
}
