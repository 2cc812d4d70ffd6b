/*
 * Holds one FormulaAdapter row: its ItemBinding, whose rootLayout is the item view, and the
 * adapter, through which FormulaShareListener reaches the callback.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

public final class FormulaHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FormulaAdapter adapter;
    public final ItemBinding binding;

    public FormulaHolder(FormulaAdapter adapter, ItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
