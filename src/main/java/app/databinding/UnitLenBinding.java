/*
 * Keeps the unit screen's views in final fields filled once by the constructor, with the title bar
 * as a nested binding; b() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBarBinding;

/**
 * Binding of activity_unit_len: the three unit-system tabs, the unit rows and the title bar.
 */
public final class UnitLenBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * Tab N spans llSubtitleN, tvSubtitleN and tvCurN; a tab switch has to update the same number
     * in all three groups.
     */
    public final LinearLayout llSubtitle1;
    public final LinearLayout llSubtitle2;
    public final LinearLayout llSubtitle3;
    public final RelativeLayout rlContent;
    public final RecyclerView rv;
    public final TitleBarBinding title;
    public final TextView tvCur1;
    public final TextView tvCur2;
    public final TextView tvCur3;
    public final TextView tvSubtitle1;
    public final TextView tvSubtitle2;
    public final TextView tvSubtitle3;
    /**
     * viewDivider2 is typed as plain View, so only View methods apply without a cast.
     */
    public final View viewDivider2;

    /**
     * Fourteen views in field order; the three LinearLayout and six TextView parameters share
     * types, so a swap compiles and binds the wrong view.
     */
    public UnitLenBinding(ConstraintLayout rootView, LinearLayout llSubtitle1, LinearLayout llSubtitle2, LinearLayout llSubtitle3, RelativeLayout rlContent, RecyclerView rv, TitleBarBinding title, TextView tvCur1, TextView tvCur2, TextView tvCur3, TextView tvSubtitle1, TextView tvSubtitle2, TextView tvSubtitle3, View viewDivider2) {
        this.rootView = rootView;
        this.llSubtitle1 = llSubtitle1;
        this.llSubtitle2 = llSubtitle2;
        this.llSubtitle3 = llSubtitle3;
        this.rlContent = rlContent;
        this.rv = rv;
        this.title = title;
        this.tvCur1 = tvCur1;
        this.tvCur2 = tvCur2;
        this.tvCur3 = tvCur3;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
        this.viewDivider2 = viewDivider2;
    }

    @Override
    public View b() {
        return rootView;
    }
}
