/*
 * Provider that builds one of three transport objects, chosen by the type code fixed at
 * construction. get pulls a value from each of five providers and casts it to the type its branch
 * expects. It passes the values to a constructor: type 0 makes a TransportRuntime, type 1 an
 * EventDispatcher, and any other code a LocalEventStore. Each provider slot means something
 * different for each type, so the order of the constructor arguments must match the branch that
 * will read them.
 */
package transport;

import java.util.concurrent.Executor;

import inject.Provider;
import providers.ProviderRef;
import clock.UptimeClock;
import scheduling.Scheduler;
import scheduling.SchedulerConfig;
import scheduling.Uploader;
import dispatch.EventDispatcher;
import dispatch.EventStoreConfig;
import backends.EventStore;
import persistence.EventStoreFactory;
import persistence.EventPayload;
import persistence.EventEncoder;
import persistence.LocalEventStore;
import synchronization.ExecutorProvider;

public final class ComponentFactory implements Provider {

    public final int type;
    public final ProviderRef firstProvider;
    public final ProviderRef secondProvider;
    public final ProviderRef thirdProvider;
    public final ProviderRef fourthProvider;
    public final ProviderRef fifthProvider;

    /**
     * type is not checked here; any code other than 0 or 1 selects the default branch.
     */
    public ComponentFactory(ProviderRef first, ProviderRef second, Provider third, ProviderRef fourth, ProviderRef fifth, int type) {
        this.type = type;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        // These locals are named after case 0's arguments but, in case 1 and the default branch,
        // they hold other kinds of object.
        Object uptime, clock, store, scheduler;
        switch (type) {
            // Order for type 0: two UptimeClock providers, then EventStoreConfig, Scheduler and
            // SchedulerConfig. A provider of another type throws ClassCastException at its cast.
            case 0:
                uptime = ((UptimeClock) firstProvider.get());
                clock = ((UptimeClock) secondProvider.get());
                store = ((EventStoreConfig) thirdProvider.get());
                scheduler = ((Scheduler) fourthProvider.get());
                Object config = ((SchedulerConfig) fifthProvider.get());
                // Each call builds a new object with no caching, so repeated calls give separate
                // instances unless the providers themselves return shared values.
                return new TransportRuntime(
                        (UptimeClock) uptime,
                        (UptimeClock) clock,
                        (EventStoreConfig) store,
                        (Scheduler) scheduler,
                        (SchedulerConfig) config);
            // Order for type 1: Executor, EventStore, Uploader, EventStoreFactory, and then
            // ExecutorProvider, which is cast inline as the last argument.
            case 1:
                uptime = ((Executor) firstProvider.get());
                clock = ((EventStore) secondProvider.get());
                store = ((Uploader) thirdProvider.get());
                scheduler = ((EventStoreFactory) fourthProvider.get());
                return new EventDispatcher(
                        (Executor) uptime,
                        (EventStore) clock,
                        (Uploader) store,
                        (EventStoreFactory) scheduler,
                        (ExecutorProvider) fifthProvider.get());
            // Default order: two clocks, then payload and encoder values; these last two are
            // fetched uncast and cast only when passed to the constructor.
            default:
                uptime = ((UptimeClock) firstProvider.get());
                clock = ((UptimeClock) secondProvider.get());
                store = thirdProvider.get();
                scheduler = fourthProvider.get();
                // Unlike the other branches, this one passes the fifth provider itself rather than
                // a value from its get(), so nothing is fetched from it here.
                return new LocalEventStore(
                        (UptimeClock) uptime,
                        (UptimeClock) clock,
                        (EventPayload) store,
                        (EventEncoder) scheduler,
                        fifthProvider);
        }
    }
}
