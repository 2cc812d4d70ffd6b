// Stand-in for the HMS SDK initializer HwAnalytics starts first.
package sdk;

public final class SdkInitializer {
    public static final SdkInitializer instance = new SdkInitializer();

    public boolean initialized;

    private SdkInitializer() {
    }

    public void initialize() {
        initialized = true;
    }
}
