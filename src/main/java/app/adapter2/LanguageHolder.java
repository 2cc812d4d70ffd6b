/*
 * Holds one language row: its PanelBinding, whose container is cast to FrameLayout as the item
 * view, and the FeedbackAdapter whose selectedIndex and context the bind code reads to highlight
 * the chosen language.
 */
package app.adapter2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PanelBinding;

/**
 * 语言选择列表项 ViewHolder.
 *
 * @see PanelBinding
 */
public final class LanguageHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    /** 所属 Adapter */
    public final FeedbackAdapter adapter;

    public final PanelBinding binding;

    public LanguageHolder(FeedbackAdapter adapter, PanelBinding panelBinding) {
        super((FrameLayout) panelBinding.container);
        this.adapter = adapter;
        this.binding = panelBinding;
    }
}
