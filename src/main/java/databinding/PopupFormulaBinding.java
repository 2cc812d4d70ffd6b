/*
 * Holds the chooser popup's root and its single list; b returns the root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of popup_formula, the formula category chooser.
 */
public final class PopupFormulaBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public PopupFormulaBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View b() {
        return rootView;
    }
}
