/*
 * Pairs a share-popup view binding with the ShareAdapter that created it; the binding's root view
 * becomes the holder's item view, and both references stay available to bind code.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShareAdapter;
import app.databinding.PopupShareBinding;

/**
 * ShareAdapter 使用的列表项 ViewHolder.
 *
 * @see ShareAdapter
 * @see PopupShareBinding
 */
public final class EntryHolder extends RecyclerView.ViewHolder {

	public final PopupShareBinding binding;
	public final ShareAdapter outerBinding;

	public EntryHolder(ShareAdapter outerBinding, PopupShareBinding binding) {
		super(binding.rootView);
		this.outerBinding = outerBinding;
		this.binding = binding;
	}
}
