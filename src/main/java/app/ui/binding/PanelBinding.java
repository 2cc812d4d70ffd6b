/*
 * Groups a panel's ConstraintLayout root, its content container and a nested title-bar binding,
 * and b() exposes the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PanelBinding implements k1.a {
    public final ConstraintLayout root;
    public final LinearLayoutCompat container;
    /**
     * Header is a separate binding, so its own views are reached through it rather than through
     * this panel.
     */
    public final TitleBarBinding header;

    public PanelBinding(ConstraintLayout root, LinearLayoutCompat container,
            TitleBarBinding header) {
        this.root = root;
        this.container = container;
        this.header = header;
    }

    @Override
    public View b() {
        return root;
    }
}
