// Stand-in for ViewCompat.getLayoutDirection (1 = right to left).
package viewcompat;

import android.view.View;

public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
