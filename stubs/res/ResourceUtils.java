// Stand-in for the decompiled string-resource helper (Resources.getString with Kotlin's null-check message).
package res;

import app.image.loader.AppContextHolder;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The app's string for id; expression names the call for the null check. */
    public static String getString(int id, String expression) {
        String value = AppContextHolder.getContext().getString(id);
        checks.Checks.checkExpressionValueIsNotNull(value, expression);
        return value;
    }

    public static String getStringRes(int id, String expression) {
        return getString(id, expression);
    }
}
