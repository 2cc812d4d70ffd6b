/*
 * Keeps a root ConstraintLayout with an ImageView, a LinearLayoutCompat, a RecyclerView and three
 * ShapeTextViews, all passed to the constructor already resolved; b() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

public final class StatsBinding implements k1.a {
    public final ImageView imageView;
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * The three ShapeTextViews are told apart only by their first, second and third positions in
     * the constructor.
     */
    public final ShapeTextView firstButton;
    public final ShapeTextView secondButton;
    public final ShapeTextView thirdButton;

    /**
     * No argument is checked for null.
     */
    public StatsBinding(ConstraintLayout rootView, ImageView imageView, LinearLayoutCompat linearLayout, RecyclerView recyclerView, ShapeTextView firstButton, ShapeTextView secondButton, ShapeTextView thirdButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
