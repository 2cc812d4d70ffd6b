/*
 * Holds one UnitListAdapter tile: its BannerBinding, whose rootLayout is the item view, and the
 * adapter, which the bind step passes to the tile's ClickDispatcher.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;

public final class UnitListHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final UnitListAdapter adapter;
    public final BannerBinding binding;

    public UnitListHolder(UnitListAdapter adapter, BannerBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
