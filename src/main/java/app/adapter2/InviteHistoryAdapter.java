/*
 * Lists invitation records from a list the caller supplies; the adapter stores that same reference
 * rather than a copy. onCreateViewHolder inflates the row, requires five child views and wraps
 * them in an ItemBinding. onBindViewHolder writes the one-based index, nickname, time and invited
 * user id, then loads the avatar through Glide with a circle crop, or falls back to a default
 * image.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import app.databinding.ItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import views.ViewFinder;

import com.drasavel.lib_http.bean.InvitationInfo;
import com.drasavel.math.R;

import java.util.ArrayList;

/**
 * 邀请历史适配器.
 *
 * <p>为邀请记录列表提供逐项展示。
 *
 * @see InviteHistoryHolder
 */
public final class InviteHistoryAdapter extends RecyclerView.Adapter {

	public final Context context;
	public final ArrayList invitations;

	/**
	 * The Activity is stored as a plain Context, and onBindViewHolder uses it as the Glide context
	 * on every bind.
	 */
	public InviteHistoryAdapter(Activity context, ArrayList invitations) {
		this.context = context;
		this.invitations = invitations;
	}

	/** 绑定数据到 ViewHolder */
	@Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		InviteHistoryHolder inviteHolder = (InviteHistoryHolder) viewHolder;

		// position indexes the list directly, so the list's size must not change without notifying
		// the adapter; an element that is not an InvitationInfo fails at the cast.
		Object obj = invitations.get(position);
		InvitationInfo invitation = (InvitationInfo) obj;

		// The row number is position + 1, so the first record shows "1". firstView, titleView,
		// secondView and groupView receive the index, nickname, time and invited user id.
		ItemBinding binding = inviteHolder.binding;
		((AppCompatTextView) binding.firstView).setText(String.valueOf(position + 1));
		((AppCompatTextView) binding.titleView).setText(invitation.getNickname());
		((AppCompatTextView) binding.secondView).setText(invitation.getCreateTime());
		((AppCompatTextView) binding.groupView).setText(invitation.getInvitationUserId());

		String iconUrl = invitation.getIconUrl();
		// A null URL, an empty URL and the literal text "null" all count as having no avatar.
		boolean isEmpty = iconUrl == null || iconUrl.length() == 0;
		ImageView iconView = binding.iconView;

		if (!isEmpty && !Checks.areEqual(invitation.getIconUrl(), "null")) {
			// The else branch clears a pending load and shows the default avatar, so a reused
			// holder does not keep or later get an earlier avatar when the icon is missing.
			Glide.with(inviteHolder.outerBinding.context).load(invitation.getIconUrl())
					.apply(RequestOptions.bitmapTransform(new CircleCrop())).into((AppCompatImageView) iconView);
		} else {
			Glide.with(inviteHolder.outerBinding.context).clear(iconView);
			((AppCompatImageView) iconView).setImageResource(R.drawable.ic_default_avatar);
		}
	}

	/** 返回数据列表项数量 */
	@Override public final int getItemCount() {
		// An empty list yields zero rows.
		return invitations.size();
	}

	/** 创建 ViewHolder */
	@Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View inflate = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.item_invite_history, viewGroup, false);

		// i holds the id currently being checked, so the message thrown at the end names the first
		// missing child.
		int i = R.id.iv_info_avatar;
		AppCompatImageView ivInfoAvatar = (AppCompatImageView) ViewFinder.findChild(R.id.iv_info_avatar, inflate);
		if (ivInfoAvatar != null) {
			i = R.id.tv_index;
			AppCompatTextView tvIndex = (AppCompatTextView) ViewFinder.findChild(R.id.tv_index, inflate);
			if (tvIndex != null) {
				i = R.id.tv_info_id;
				AppCompatTextView tvInfoId = (AppCompatTextView) ViewFinder.findChild(R.id.tv_info_id, inflate);
				if (tvInfoId != null) {
					i = R.id.tv_info_nickname;
					AppCompatTextView tvInfoNickname = (AppCompatTextView) ViewFinder.findChild(R.id.tv_info_nickname, inflate);
					if (tvInfoNickname != null) {
						i = R.id.tv_time;
						AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChild(R.id.tv_time, inflate);
						if (tvTime != null) {
							// onBindViewHolder writes the index to firstView, the nickname to
							// titleView, the time to secondView and the id to groupView, so the
							// views passed here must land in those slots.
							return new InviteHistoryHolder(
									this, new ItemBinding((ConstraintLayout) inflate,
									ivInfoAvatar, tvIndex,
									tvInfoId, tvInfoNickname,
									tvTime, 2));
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the id held in i into
		// its name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
