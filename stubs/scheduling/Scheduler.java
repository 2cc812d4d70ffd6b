// Stand-in for the datatransport runtime's upload scheduler.
package scheduling;

public interface Scheduler {
}
