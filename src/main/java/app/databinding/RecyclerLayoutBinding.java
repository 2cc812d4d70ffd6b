/*
 * Keeps a root ConstraintLayout, its RecyclerView and an ItemBinding for an embedded item; b()
 * returns the outer root, not the item's.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * Nested binding whose own viewType governs its b().
     */
    public final ItemBinding content;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, ItemBinding content) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.content = content;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
