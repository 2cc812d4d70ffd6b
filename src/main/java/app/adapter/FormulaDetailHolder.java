/*
 * Keeps a detail row's PanelBinding and its owning FormulaDetailAdapter so that the bind step can
 * hand the adapter to the click listener. The item view is the binding's container, cast to
 * ShadowLayout.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.databinding.PanelBinding;

public final class FormulaDetailHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FormulaDetailAdapter adapter;
    public final PanelBinding binding;

    public FormulaDetailHolder(FormulaDetailAdapter adapter, PanelBinding binding) {
        super((ShadowLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
