/*
 * Pairs a root ConstraintLayout with the binding of an included title bar, reached through
 * includeBar; b() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TitleBarBinding;

public final class ToolbarLayoutBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final TitleBarBinding includeBar;

    public ToolbarLayoutBinding(ConstraintLayout rootView, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.includeBar = includeBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
