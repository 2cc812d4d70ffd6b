/*
 * Holds one feedback-type row: its PanelBinding, whose container is cast to LinearLayoutCompat and
 * used as the item view, and the FeedbackAdapter whose selectedIndex the bind code compares with
 * the row position.
 */
package app.adapter2;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PanelBinding;

/**
 * 反馈类型列表项 ViewHolder.
 *
 * @see PanelBinding
 */
public final class FeedbackTypeHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    /** 所属 Adapter */
    public final FeedbackAdapter adapter;

    /** 当前 item 的 View Binding */
    public final PanelBinding binding;

    public FeedbackTypeHolder(FeedbackAdapter adapter, PanelBinding panelBinding) {
        super((LinearLayoutCompat) panelBinding.container);
        this.adapter = adapter;
        this.binding = panelBinding;
    }
}
