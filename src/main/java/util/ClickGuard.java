package util;

/**
 * Time of the last accepted login click, shared by the login actions to drop repeated taps.
 */
public final class ClickGuard {
    public static long lastClickTime;

    private ClickGuard() {
    }
}
