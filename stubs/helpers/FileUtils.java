// Stand-in for Material's MaterialColors.getColor(context, attr, default) under an R8-merged name: a colour theme attribute, or the default.
package helpers;

import android.content.Context;
import android.util.TypedValue;

public final class FileUtils {
    private FileUtils() {
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
