// Stand-in for the datatransport runtime's EventStore interface.
package persistence;

public interface EventStoreFactory {
}
