// Stand-in for the datatransport runtime's backend registry.
package backends;

public interface EventStore {
}
