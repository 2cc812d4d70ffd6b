/*
 * Pairs a PanelBinding with the ShareAdapter that created it; the view from getConstraintLayout()
 * becomes the item view, and both references stay available to the adapter's bind code.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShareAdapter;
import app.databinding.PanelBinding;

/**
 * ShareAdapter 使用的列表项 ViewHolder.
 *
 * @see ShareAdapter
 * @see PanelBinding
 */
public final class GenericHolder extends RecyclerView.ViewHolder {

	public final PanelBinding binding;

	public final ShareAdapter outerBinding;

	public GenericHolder(ShareAdapter outerBinding, PanelBinding binding) {
		super(binding.getConstraintLayout());
		this.outerBinding = outerBinding;
		this.binding = binding;
	}
}
