package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.databinding.TypedViewHolder;

/**
 * Holds one title row for FormulaTitleChipAdapter. Its root is the binding's container, which must be
 * a ShadowLayout.
 */
public final class ShadowHolder extends RecyclerView.ViewHolder {
    public final FormulaTitleChipAdapter adapter;
    public final TypedViewHolder binding;

    public ShadowHolder(FormulaTitleChipAdapter formulaTitleAdapter2, TypedViewHolder typedViewHolder) {
        super((ShadowLayout) typedViewHolder.container);
        this.adapter = formulaTitleAdapter2;
        this.binding = typedViewHolder;
    }
}
