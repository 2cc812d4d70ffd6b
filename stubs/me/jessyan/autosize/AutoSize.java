// Stand-in for AndroidAutoSize's AutoSize: scales the activity's density so the design size fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float sizeInDp = customAdapt.getSizeInDp();
        int screenPx = customAdapt.isBaseOnWidth() ? system.widthPixels : system.heightPixels;
        if (sizeInDp <= 0 || screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        // Only the activity's metrics change here; AndroidAutoSize also rewrites the application's
        // display metrics.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
