// Stand-in for the Tencent open SDK's app registration step (app id and key); nothing remote is reached.
package dispatch;

public final class DispatchHelper {
    public static String appId;
    public static String appKey;

    private DispatchHelper() {
    }

    public static void register(String id, String key) {
        appId = id;
        appKey = key;
    }
}
