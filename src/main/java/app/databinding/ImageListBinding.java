/*
 * Keeps a root ConstraintLayout with its ImageView and RecyclerView, all handed in by the caller;
 * b() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding implements k1.a {
    public final ImageView imageView;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Argument order is root, image, list, unlike the field declaration order.
     */
    public ImageListBinding(ConstraintLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
