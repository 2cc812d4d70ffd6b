// Stand-in for a window compat helper: copies a display-cutout mode onto window layout params.
package compat;

import android.os.Build;
import android.view.WindowManager;

public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
