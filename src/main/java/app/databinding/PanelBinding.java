package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lihang.ShadowLayout;

public final class PanelBinding implements k1.a {
    public final int viewType;
    public final ViewGroup container;
    public final View contentView;
    public final View listView;
    public final View headerView;

    /**
     * General constructor: for the given viewType, container must be of the class b() casts it to.
     * Callers pass the header view (check icon, language row, item root) before the content view
     * and the list view (name text) last.
     */
    public PanelBinding(ViewGroup container, View headerView, View contentView, View listView, int viewType) {
        super();
        this.viewType = viewType;
        this.container = container;
        this.listView = listView;
        this.contentView = contentView;
        this.headerView = headerView;
    }

    /**
     * Fixes viewType at 1, so b() returns headerView (the root) as a ConstraintLayout, while
     * container holds the ShadowLayout and listView the RecyclerView.
     */
    public PanelBinding(ConstraintLayout headerView, RecyclerView listView, ShadowLayout container, TextView contentView) {
        super();
        this.viewType = 1;
        this.listView = (View)listView;
        this.headerView = (View)headerView;
        this.container = container;
        this.contentView = (View)contentView;
    }

    /**
     * Type 1 casts headerView; every other type casts container.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.viewType) {
            case 1:
                return (ConstraintLayout) this.headerView;
            default:
                return (ConstraintLayout) this.container;
        }
    }

    // 根布局类型取决于 viewType
    @Override
    public final View b() {
        // 0: ShadowLayout, 1 and 3: ConstraintLayout, 2: ShapeLinearLayout, 4: LinearLayoutCompat,
        // any other value: FrameLayout.
        switch (this.viewType) {
            case 0:
                return (ShadowLayout) this.container;
            case 1:
                return this.getConstraintLayout();
            case 2:
                return (ShapeLinearLayout) this.container;
            case 3:
                return this.getConstraintLayout();
            case 4:
                return (LinearLayoutCompat) this.container;
            default:
                return (FrameLayout) this.container;
        }
    }
}
