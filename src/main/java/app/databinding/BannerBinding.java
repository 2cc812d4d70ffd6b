/*
 * Holds a banner item's views: a root ConstraintLayout, an icon, a ShadowLayout and a text view.
 * viewType is stored from the constructor, but b() returns rootLayout whatever it holds, since its
 * switch has only a default branch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

public final class BannerBinding implements k1.a {
    public final int viewType;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ShadowLayout shadowLayout;
    public final TextView textView;

    /**
     * viewType is kept as given, with no range check.
     */
    public BannerBinding(ConstraintLayout rootLayout, ImageView iconView, ShadowLayout shadowLayout, TextView textView, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    @Override
    public final View b() {
        switch (this.viewType) {
            default:
                return this.rootLayout;
        }
    }
}
