/*
 * Pairs an invitation row's ItemBinding with the adapter that created it; rootLayout becomes the
 * item view, and the bind code reads the adapter's context from here to load the avatar.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

/**
 * 邀请历史记录 ViewHolder.
 *
 * @see InviteHistoryAdapter
 * @see ItemBinding
 */
public final class InviteHistoryHolder extends RecyclerView.ViewHolder {

    public final InviteHistoryAdapter outerBinding;

    public final ItemBinding binding;

    public InviteHistoryHolder(InviteHistoryAdapter outerBinding, ItemBinding binding) {
        super(binding.rootLayout);
        this.outerBinding = outerBinding;
        this.binding = binding;
    }
}
