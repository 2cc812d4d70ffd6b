/*
 * Holds fourteen references for a menu screen: the root, top and bottom ConstraintLayouts, an
 * icon, a LinearLayoutCompat, four LinearLayout items, four ShadowLayouts and an included title
 * bar's binding. Nothing is looked up here. The constructor takes every reference ready-made, and
 * b() returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import app.ui.binding.TitleBarBinding;

public final class MenuBinding implements k1.a {
    public final LinearLayout itemFour;
    public final LinearLayout itemOne;
    public final LinearLayout itemThree;
    public final LinearLayout itemTwo;
    public final ImageView iconView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout topLayout;
    /**
     * A binding object, not a View, for the included bar.
     */
    public final TitleBarBinding includeBar;
    public final ShadowLayout shadowFour;
    public final ShadowLayout shadowOne;
    public final ShadowLayout shadowThree;
    public final ShadowLayout shadowTwo;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat tabsLayout;

    /**
     * Parameters list items and shadows One to Four in order, unlike the field declarations, so
     * match arguments by name rather than position when editing.
     */
    public MenuBinding(ConstraintLayout rootView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView iconView, LinearLayoutCompat tabsLayout, LinearLayout itemOne, LinearLayout itemTwo, LinearLayout itemThree, LinearLayout itemFour, ShadowLayout shadowOne, ShadowLayout shadowTwo, ShadowLayout shadowThree, ShadowLayout shadowFour, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.tabsLayout = tabsLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.shadowOne = shadowOne;
        this.shadowTwo = shadowTwo;
        this.shadowThree = shadowThree;
        this.shadowFour = shadowFour;
        this.includeBar = includeBar;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
