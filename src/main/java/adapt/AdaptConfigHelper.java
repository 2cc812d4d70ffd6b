package adapt;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.drasavel.baseframework.BaseApplication;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/** Screen adaptation: design sizes per device class, density conversion per configuration. */
public final class AdaptConfigHelper {
    private AdaptConfigHelper() {
    }

    /** A device whose smallest width is 600 dp or more. */
    public static boolean isTablet() {
        return BaseApplication.appContext.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Adapts the activity to the configuration. Without a callback the density is converted here;
     * with one, the callback is told the orientation, design size and screen size and converts.
     */
    public static void applyConfiguration(Configuration configuration, Activity activity, AutoAdaptable callback) {
        CustomAdapt adapt = (CustomAdapt) activity;
        if (callback == null) {
            AutoSize.autoConvertDensityOfCustomAdapt(activity, adapt);
            return;
        }
        DisplayMetrics metrics = activity.getApplication().getResources().getDisplayMetrics();
        callback.onAdaptResult(configuration.orientation, (int) adapt.getSizeInDp(),
                new Point(metrics.widthPixels, metrics.heightPixels));
    }
}
