/*
 * Holds the views of item layouts that share one binding class, with viewType choosing how b()
 * returns the root. The two constructors differ in argument order and view classes. The first puts
 * iconView before firstView and takes AppCompat text views. The second puts firstView first and
 * accepts a ViewGroup as groupView.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemBinding implements k1.a {
    /**
     * Given by the caller; both constructors store it unchecked.
     */
    public final int viewType;
    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final ImageView iconView;
    public final View groupView;
    public final TextView titleView;
    public final View secondView;

    public ItemBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, View firstView, AppCompatTextView groupView, AppCompatTextView titleView, AppCompatTextView secondView, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstView = firstView;
        this.groupView = groupView;
        this.titleView = titleView;
        this.secondView = secondView;
    }

    public ItemBinding(ConstraintLayout rootLayout, ImageView firstView, ImageView iconView, ViewGroup groupView, TextView titleView, View secondView, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.iconView = iconView;
        this.groupView = groupView;
        this.titleView = titleView;
        this.secondView = secondView;
    }

    // viewType 为 3 及以上时根布局是 ShapeConstraintLayout
    @Override
    public final View b() {
        switch (this.viewType) {
            // Types 0 to 2 return the root uncast, so any ConstraintLayout works.
            case 0:
            case 1:
            case 2:
                return this.rootLayout;
            // Negative viewType values also land here, and the cast throws ClassCastException
            // unless rootLayout really is a ShapeConstraintLayout.
            default:
                return (ShapeConstraintLayout) this.rootLayout;
        }
    }
}
