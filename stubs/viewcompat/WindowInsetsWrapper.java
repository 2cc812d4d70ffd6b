// Stand-in for androidx's WindowInsetsCompat under an R8 name: wraps the platform insets.
package viewcompat;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }
}
