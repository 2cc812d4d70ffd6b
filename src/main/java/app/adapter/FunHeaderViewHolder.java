/*
 * Holds a banner binding for GeometryListAdapter, using the binding's root layout as the item view
 * and keeping the adapter that created it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;

public final class FunHeaderViewHolder extends RecyclerView.ViewHolder {
    public final GeometryListAdapter adapter;
    public final BannerBinding binding;

    public FunHeaderViewHolder(GeometryListAdapter adapter, BannerBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
