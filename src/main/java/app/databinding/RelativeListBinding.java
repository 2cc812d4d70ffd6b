/*
 * Holds a root ConstraintLayout with a RelativeLayout, a RecyclerView and an included title bar's
 * binding; b() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBarBinding;

public final class RelativeListBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final TitleBarBinding includeBar;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;

    /**
     * The title bar binding is passed last, after the views, though it is declared second.
     */
    public RelativeListBinding(ConstraintLayout rootView, RelativeLayout relativeLayout, RecyclerView recyclerView, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.includeBar = includeBar;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
