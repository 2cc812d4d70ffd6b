// Stand-in for the datatransport runtime's EventStoreConfig.
package persistence;

public class EventPayload {
}
