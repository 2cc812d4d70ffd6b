// Stand-in for the Alipay SDK's settings singleton: enabled switches stats on; abortOnError makes a page that never started report failure.
package stats;

public final class StatManager {
    private static final StatManager INSTANCE = new StatManager();
    public boolean enabled;
    public boolean abortOnError;

    public static StatManager getInstance() {
        return INSTANCE;
    }
}
