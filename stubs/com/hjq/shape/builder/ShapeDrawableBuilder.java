// Stand-in for com.hjq.shape's ShapeDrawableBuilder: a solid colour painted as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            this.solidColor = ((ColorDrawable) background).getColor();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /**
     * Only the solid colour is drawn here; the library's builder also applies its radius, stroke
     * and gradient settings.
     */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        view.setBackground(drawable);
        return drawable;
    }
}
