// Stand-in for the minified ViewBindings helper: i(id, view) finds a child view by id, through views.ViewFinder.
package e2;

import android.view.View;

import views.ViewFinder;

public final class a {
    private a() {
    }

    /** Looks among the children of view (not view itself) for the given id; null when absent. */
    public static View i(int id, View view) {
        return ViewFinder.findChildViewById(id, view);
    }
}
