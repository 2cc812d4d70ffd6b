// Stand-in for androidx's AccessibilityViewCommand as SwipeDismissBehavior uses it: the dismiss action on a view.
package accessibility;

import android.view.View;

public interface ViewActionCommand {
    boolean dismissView(View view);
}
