// Stand-in for the datatransport runtime's event scheduler.
package dispatch;

public interface EventStoreConfig {
}
