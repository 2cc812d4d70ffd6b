/*
 * Holds the account views of the settings screen in final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

/** Binding of the account part of `activity_setting`. */
public final class UserInfoBinding implements k1.a {
    /**
     * Named root rather than rootView; b() and getRoot() both return it.
     */
    public final ConstraintLayout root;
    /**
     * flCancelAccount and flLogout share the type ShapeTextView.
     */
    public final ShapeTextView flCancelAccount;
    public final ShapeTextView flLogout;
    public final AppCompatImageView ivInfoAvatar;
    public final LinearLayoutCompat linearLayoutCompat;
    public final LinearLayoutCompat llUserIdCopy;
    public final AppCompatTextView tvInfoNickname;
    public final AppCompatTextView tvInfoUserId;

    /**
     * Views come in field order; two ShapeTextView, two LinearLayoutCompat and two
     * AppCompatTextView parameters share types, so a swap compiles and binds the wrong view.
     */
    public UserInfoBinding(ConstraintLayout root, ShapeTextView flCancelAccount, ShapeTextView flLogout,
            AppCompatImageView ivInfoAvatar, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat llUserIdCopy,
            AppCompatTextView tvInfoNickname, AppCompatTextView tvInfoUserId) {
        this.root = root;
        this.flCancelAccount = flCancelAccount;
        this.flLogout = flLogout;
        this.ivInfoAvatar = ivInfoAvatar;
        this.linearLayoutCompat = linearLayoutCompat;
        this.llUserIdCopy = llUserIdCopy;
        this.tvInfoNickname = tvInfoNickname;
        this.tvInfoUserId = tvInfoUserId;
    }

    @Override
    public View b() {
        return root;
    }

    /**
     * Same view as b() returns, with the concrete ConstraintLayout type so callers need no cast.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
