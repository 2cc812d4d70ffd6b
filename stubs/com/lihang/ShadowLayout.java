// Stand-in for com.lihang.ShadowLayout: a plain FrameLayout (the shadow is not drawn) whose stroke is drawn by its background.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private GradientDrawable strokeBackground;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = Math.round(width);
        applyStroke();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        applyStroke();
    }

    /**
     * Unlike the library, which paints its stroke itself, this swaps in a GradientDrawable
     * background, keeping only a ColorDrawable's colour.
     */
    private void applyStroke() {
        if (strokeBackground == null) {
            strokeBackground = new GradientDrawable();
            Drawable current = getBackground();
            strokeBackground.setColor(current instanceof ColorDrawable ? ((ColorDrawable) current).getColor() : Color.TRANSPARENT);
            setBackground(strokeBackground);
        }
        strokeBackground.setStroke(strokeWidth, strokeColor);
    }
}
