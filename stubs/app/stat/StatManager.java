// Stand-in for the Alipay SDK's stat switch as R8 named it.
package app.stat;

public final class StatManager {
    private static final StatManager INSTANCE = new StatManager();

    public boolean enabled;

    public static StatManager getInstance() {
        return INSTANCE;
    }
}
