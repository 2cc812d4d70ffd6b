/*
 * Holds one FormulaTitleAdapter tile: its BannerBinding, whose rootLayout becomes the item view,
 * and the adapter, which the bind step passes to the tile's ClickDispatcher.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import app.databinding.BannerBinding;

public final class FormulaTitleHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public FormulaTitleHolder(FormulaTitleAdapter adapter, BannerBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        Checks.checkExpressionValueIsNotNull(binding.rootLayout, "getRoot(...)");
        this.binding = binding;
    }

    public final FormulaTitleAdapter adapter;
    public final BannerBinding binding;
}
