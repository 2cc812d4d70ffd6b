// Stand-in for the minified ViewBindings helper: i(id, view) finds a child view by id (androidx.viewbinding.ViewBindings.findChildViewById).
package e2;

import android.view.View;
import android.view.ViewGroup;

public final class a {
    private a() {
    }

    /** Looks among the children of view (not view itself) for the given id; null when absent. */
    public static View i(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int index = 0; index < count; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
