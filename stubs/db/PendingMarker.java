// Stand-in for utilcode's StringUtils-style resource string helper (R8-renamed): reads a string resource, formatted with its arguments.
package db;

import com.blankj.utilcode.util.Utils;

public final class PendingMarker {
    private PendingMarker() {
    }

    public static String getString(int resId, Object[] formatArgs) {
        String text = Utils.getApp().getString(resId);
        if (formatArgs != null && formatArgs.length > 0) {
            return String.format(text, formatArgs);
        }
        return text;
    }

    /** After an email-code login: hides the soft keyboard the code was typed with (utilcode KeyboardUtils). */
    public static void onLoginSuccess(android.app.Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    /** A boolean theme attribute, or the default when the theme does not set it. */
    public static boolean resolveBoolean(android.content.Context context, int attr, boolean defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
