/*
 * Holds the shape list screen's views as final fields set once by the constructor; b() returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBarBinding;

/**
 * Binding of activity_geometric_list: the title bar, the plane / solid / analytic tabs and the shape grid.
 */
public final class GeometricListBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * Tab N is spread over llSubtitleN, tvSubtitleN and tvCurN, so code that switches tabs must
     * update the same number in each group.
     */
    public final LinearLayout llSubtitle1;
    public final LinearLayout llSubtitle2;
    public final LinearLayout llSubtitle3;
    public final RecyclerView recyclerView;
    /**
     * The title bar is a nested binding; reach its views through it.
     */
    public final TitleBarBinding titleBar;
    public final TextView tvCur1;
    public final TextView tvCur2;
    public final TextView tvCur3;
    public final TextView tvSubtitle1;
    public final TextView tvSubtitle2;
    public final TextView tvSubtitle3;

    /**
     * Arguments follow field order; the three LinearLayout and six TextView parameters share
     * types, so swapping two compiles and binds the wrong view.
     */
    public GeometricListBinding(ConstraintLayout rootView, LinearLayout llSubtitle1, LinearLayout llSubtitle2, LinearLayout llSubtitle3, RecyclerView recyclerView, TitleBarBinding titleBar, TextView tvCur1, TextView tvCur2, TextView tvCur3, TextView tvSubtitle1, TextView tvSubtitle2, TextView tvSubtitle3) {
        this.rootView = rootView;
        this.llSubtitle1 = llSubtitle1;
        this.llSubtitle2 = llSubtitle2;
        this.llSubtitle3 = llSubtitle3;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCur1 = tvCur1;
        this.tvCur2 = tvCur2;
        this.tvCur3 = tvCur3;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
    }

    @Override
    public View b() {
        return rootView;
    }
}
