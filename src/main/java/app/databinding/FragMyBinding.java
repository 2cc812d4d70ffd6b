/*
 * Keeps each view of the tab in a final field, set once by the constructor, so callers reach them
 * without lookups; b() hands back the root frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/** Binding of frag_my, the "me" tab. */
public final class FragMyBinding implements k1.a {
    public final FrameLayout rootView;
    /**
     * The update prompt has two handles, this ShapeFrameLayout and the ShapeTextView in
     * tvUpdateNow.
     */
    public final ShapeFrameLayout flUpdateNow;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCrown;
    public final LinearLayoutCompat llLogin;
    /**
     * Eight setting rows, all ShapeRelativeLayout, so any of them can be handled the same way
     * without casts.
     */
    public final ShapeRelativeLayout rlAboutUs;
    public final ShapeRelativeLayout rlFeedback;
    public final ShapeRelativeLayout rlFreeReceive;
    public final ShapeRelativeLayout rlLanguage;
    public final ShapeRelativeLayout rlPrivacyPolicy;
    public final ShapeRelativeLayout rlQqGroup;
    public final ShapeRelativeLayout rlStar;
    public final ShapeRelativeLayout rlUserPolicy;
    /**
     * Text views for the member title, nickname and QQ number, distinct from the rows above.
     */
    public final AppCompatTextView tvMemberTitle;
    public final AppCompatTextView tvNickname;
    public final AppCompatTextView tvQqNum;
    public final ShapeTextView tvUpdateNow;

    /**
     * Arguments come in field order; many share a type (eight ShapeRelativeLayout, three
     * AppCompatTextView), so a swapped pair still compiles and binds the wrong view. Nothing is
     * checked for null.
     */
    public FragMyBinding(FrameLayout rootView, ShapeFrameLayout flUpdateNow, AppCompatImageView ivAvatar,
            AppCompatImageView ivCrown, LinearLayoutCompat llLogin, ShapeRelativeLayout rlAboutUs,
            ShapeRelativeLayout rlFeedback, ShapeRelativeLayout rlFreeReceive, ShapeRelativeLayout rlLanguage,
            ShapeRelativeLayout rlPrivacyPolicy, ShapeRelativeLayout rlQqGroup, ShapeRelativeLayout rlStar,
            ShapeRelativeLayout rlUserPolicy, AppCompatTextView tvMemberTitle, AppCompatTextView tvNickname,
            AppCompatTextView tvQqNum, ShapeTextView tvUpdateNow) {
        this.rootView = rootView;
        this.flUpdateNow = flUpdateNow;
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.llLogin = llLogin;
        this.rlAboutUs = rlAboutUs;
        this.rlFeedback = rlFeedback;
        this.rlFreeReceive = rlFreeReceive;
        this.rlLanguage = rlLanguage;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlQqGroup = rlQqGroup;
        this.rlStar = rlStar;
        this.rlUserPolicy = rlUserPolicy;
        this.tvMemberTitle = tvMemberTitle;
        this.tvNickname = tvNickname;
        this.tvQqNum = tvQqNum;
        this.tvUpdateNow = tvUpdateNow;
    }

    @Override
    public View b() {
        // Returns the same root frame every time; the binding keeps no other state.
        return rootView;
    }
}
