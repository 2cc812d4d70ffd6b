/*
 * Pairs a unit row's RowBinding with its UnitDetailAdapter. UnitInputWatcher reaches the adapter's
 * callback through this holder.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowBinding;

public final class UnitDetailHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final UnitDetailAdapter adapter;
    public final RowBinding binding;

    public UnitDetailHolder(UnitDetailAdapter adapter, RowBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
