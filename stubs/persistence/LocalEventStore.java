// Stand-in for the datatransport runtime's SQLiteEventStore: what it is built from.
package persistence;

import clock.UptimeClock;
import providers.ProviderRef;

/**
 * Only keeps its constructor arguments; unlike SQLiteEventStore, it stores and loads no events.
 */
public class LocalEventStore implements EventStoreFactory {
    public final UptimeClock wallClock;
    public final UptimeClock monotonicClock;
    public final EventPayload config;
    public final EventEncoder schema;
    public final ProviderRef packageName;

    public LocalEventStore(UptimeClock wallClock, UptimeClock monotonicClock, EventPayload config, EventEncoder schema, ProviderRef packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
