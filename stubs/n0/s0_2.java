// Stand-in for androidx.core's ViewCompat as R8 named it: i(view) is the view's elevation.
package n0;

import android.view.View;

public final class s0_2 {
    private s0_2() {
    }

    public static float i(View view) {
        return view.getElevation();
    }
}
