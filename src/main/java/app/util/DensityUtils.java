package app.util;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system's display density.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
