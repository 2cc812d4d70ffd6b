// Stand-in for androidx's OnApplyWindowInsetsListener under an R8 name.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
