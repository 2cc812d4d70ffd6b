/*
 * Caches the row's LinearLayoutCompat, found once by the ll_item_container id when the holder is
 * built, so bind code can use it without another lookup.
 */
package app.adapter2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;

/**
 * 容器 ViewHolder.
 *
 * <p>只持有列表项的容器布局。
 */
public final class ContainerHolder extends RecyclerView.ViewHolder {

    /** 容器布局 */
    public final LinearLayoutCompat container;

    public ContainerHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.ll_item_container);
        // A missing id leaves the field null because the cast accepts null, while a view of
        // another type throws ClassCastException here.
        this.container = (LinearLayoutCompat) findViewById;
    }
}
