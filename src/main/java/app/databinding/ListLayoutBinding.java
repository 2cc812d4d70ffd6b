/*
 * Bundles a root ConstraintLayout, its RecyclerView and the binding of an included title bar; b()
 * returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBarBinding;

public final class ListLayoutBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final TitleBarBinding includeBar;
    public final RecyclerView recyclerView;

    /**
     * Takes the RecyclerView before the title-bar binding, the reverse of field order.
     */
    public ListLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includeBar = includeBar;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
