/*
 * Holds the row container, name text and icon of one share-target row. They are looked up once
 * when the holder is built, so ShareAdapter's bind only sets text, image and click handler on
 * them.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;

public final class ShareTypeViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayoutCompat itemLayout;

    public final AppCompatTextView nameView;

    public final AppCompatImageView iconView;

    public ShareTypeViewHolder(View view) {
        super(view);
        // Unlike the adapters' checked lookups, these results are not null-checked. A missing id
        // leaves a null field, which fails only when the row is bound.
        View viewFindViewById = view.findViewById(R.id.ll_type_item);
        this.itemLayout = (LinearLayoutCompat) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_type_name);
        this.nameView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_type_icon);
        this.iconView = (AppCompatImageView) viewFindViewById3;
    }
}
