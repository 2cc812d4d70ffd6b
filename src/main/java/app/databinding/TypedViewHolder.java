/*
 * Keeps a container, two child views and a caller-given viewType. b() casts the container by type:
 * 1 to ShadowLayout, 2 to ShapeLinearLayout, and 0 or any other value to ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lihang.ShadowLayout;

/**
 * 多个布局共用的绑定类，根布局的具体类型由 viewType 决定。
 */
public final class TypedViewHolder implements k1.a {
    public final int viewType;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;

    /**
     * container must be an instance of the class b() picks for viewType, or b() throws
     * ClassCastException; e.g. a ConstraintLayout with viewType 1 fails, since ShadowLayout is a
     * FrameLayout.
     */
    public TypedViewHolder(ViewGroup container, View firstView, View secondView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View b() {
        switch (viewType) {
            case 0: {
                ConstraintLayout layout;
                switch (viewType) {
                    case 0:
                        layout = (ConstraintLayout) container;
                        break;
                    default:
                        layout = (ConstraintLayout) container;
                        break;
                }
                return layout;
            }
            case 1:
                return (ShadowLayout) container;
            case 2:
                return (ShapeLinearLayout) container;
            // Covers 3 and up and negative values alike.
            default: {
                ConstraintLayout layout;
                switch (viewType) {
                    case 0:
                        layout = (ConstraintLayout) container;
                        break;
                    default:
                        layout = (ConstraintLayout) container;
                        break;
                }
                return layout;
            }
        }
    }
}
