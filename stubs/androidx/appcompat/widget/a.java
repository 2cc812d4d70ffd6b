// Stand-in for a minified compat helper: v(params) lets a window lay out into the short-edge display cutout.
package androidx.appcompat.widget;

import android.os.Build;
import android.view.WindowManager;

public final class a {
    private a() {
    }

    public static void v(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
