/*
 * Wraps a root ConstraintLayout, a LinearLayoutCompat and an embedded HeaderBinding. The header's
 * variant is set by the HeaderBinding constructor that built it. b() returns the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NestedBinding implements k1.a {
    public final HeaderBinding nestedBinding;
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat linearLayout;

    public NestedBinding(ConstraintLayout rootView, HeaderBinding nestedBinding, LinearLayoutCompat linearLayout) {
        this.rootView = rootView;
        this.nestedBinding = nestedBinding;
        this.linearLayout = linearLayout;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
