// Stand-in for the datatransport runtime's SynchronizationGuard.
package synchronization;

public interface ExecutorProvider {
}
