// Stand-in for the datatransport runtime's Clock.
package clock;

public interface UptimeClock {
    long getTime();
}
