/*
 * Holds the views of card layouts whose root class depends on viewType. The general constructor
 * takes a FrameLayout root and a caller-chosen viewType. The other two fix viewType at 3 for a
 * ShapeConstraintLayout root and at 2 for a ConstraintLayout root. The constructor used therefore
 * decides which cast b() applies.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class CardBinding implements k1.a {
    public final int viewType;
    public final ViewGroup rootLayout;
    public final View topView;
    public final View middleView;
    public final View bottomView;
    public final AppCompatTextView titleView;
    public final View dividerView;
    public final TextView subtitleView;
    public final View actionView;

    /**
     * With viewType 2 this FrameLayout root makes b() throw ClassCastException on its
     * ConstraintLayout cast.
     */
    public CardBinding(FrameLayout rootLayout, View topView, View middleView, View bottomView, AppCompatTextView titleView, TextView dividerView, TextView subtitleView, View actionView, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Both branches cast to FrameLayout, so viewType does not change the result. The
     * ConstraintLayout root from the viewType-2 constructor would throw ClassCastException here;
     * b() calls this only for types 0 and 1.
     */
    public final FrameLayout getFrameLayout() {
        switch (this.viewType) {
            case 0:
                return (FrameLayout) rootLayout;
            default:
                return (FrameLayout) rootLayout;
        }
    }

    // 根布局类型取决于 viewType
    @Override
    public final View b() {
        // Example: an object built by the ShapeConstraintLayout constructor has viewType 3 and
        // takes the default cast.
        switch (this.viewType) {
            case 0:
                return getFrameLayout();
            case 1:
                return getFrameLayout();
            case 2:
                return (ConstraintLayout) rootLayout;
            default:
                return (ShapeConstraintLayout) rootLayout;
        }
    }

    /**
     * Fixes viewType at 3, b()'s default branch; titleView is the fourth argument, after
     * middleView.
     */
    public CardBinding(ShapeConstraintLayout rootLayout, AppCompatImageView topView, AppCompatTextView middleView, ShapeTextView titleView, ShapeTextView bottomView, AppCompatTextView dividerView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        this.viewType = 3;
        this.rootLayout = rootLayout;
        this.topView = topView;
        this.middleView = middleView;
        this.titleView = titleView;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Fixes viewType at 2 so b() casts to ConstraintLayout; titleView comes before topView here.
     */
    public CardBinding(ConstraintLayout rootLayout, ShapeTextView titleView, ShapeTextView topView, AppCompatImageView middleView, LinearLayoutCompat bottomView, LinearLayoutCompat dividerView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        this.viewType = 2;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
