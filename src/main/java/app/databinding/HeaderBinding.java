/*
 * Holds the views of two header variants that share a root ConstraintLayout and three
 * ShadowLayouts. Each constructor fixes viewType, 1 or 0, and fills the loosely typed fields with
 * that variant's classes. A field such as dividerView is therefore an image in one variant and a
 * ConstraintLayout in the other. b() returns rootLayout for either type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public final class HeaderBinding implements k1.a {
    /**
     * Records which constructor built the object; b() does not branch on it.
     */
    public final int viewType;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarView;
    public final ImageView iconView;
    public final View dividerView;
    public final ViewGroup containerLayout;
    public final FrameLayout frameLayout;
    public final ShadowLayout shadowOne;
    public final ShadowLayout shadowTwo;
    public final ShadowLayout shadowThree;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Variant 1: containerLayout and frameLayout are both FrameLayouts and titleView is a
     * ShapeTextView.
     */
    public HeaderBinding(ConstraintLayout rootLayout, AppCompatImageView avatarView, ImageView iconView, AppCompatImageView dividerView, FrameLayout containerLayout, FrameLayout frameLayout, ShadowLayout shadowOne, ShadowLayout shadowTwo, ShadowLayout shadowThree, ShapeTextView titleView, TextView subtitleView) {
        super();
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.shadowOne = shadowOne;
        this.shadowTwo = shadowTwo;
        this.shadowThree = shadowThree;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Variant 0: frameLayout holds a ShadowLayout, so ShadowLayout must extend FrameLayout.
     * titleView comes last, after subtitleView.
     */
    public HeaderBinding(ConstraintLayout rootLayout, ConstraintLayout dividerView, AppCompatImageView avatarView, ImageView iconView, ShapeConstraintLayout containerLayout, ShadowLayout shadowOne, ShadowLayout shadowTwo, ShadowLayout shadowThree, ShadowLayout frameLayout, TextView subtitleView, TextView titleView) {
        super();
        this.viewType = 0;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.shadowOne = shadowOne;
        this.shadowTwo = shadowTwo;
        this.shadowThree = shadowThree;
        this.frameLayout = frameLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View b() {
        switch (this.viewType) {
            default:
                return this.rootLayout;
        }
    }
}
