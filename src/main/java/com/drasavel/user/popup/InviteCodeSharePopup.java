/*
 * Shows a popup built from one InvitationCodeMyRule: a ticket value, an exchange text, a
 * share-count line, a button that can be disabled, and a back image. The constructor stores the
 * rule and passes the popup_invite_code_share layout through l and d. j first fetches the
 * clipboard service, then looks up seven child views and builds a CardBinding from them. It then
 * disables and greys the titleView button when the share count has reached its limit, fills three
 * texts from the rule, and attaches two InviteCodeShareClickListener instances. A missing child
 * ends j with a NullPointerException naming it.
 */
package com.drasavel.user.popup;

import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.popup.InviteCodeShareClickListener;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.drasavel.lib_http.bean.InvitationCodeMyRule;
import com.drasavel.math.R;
import com.drasavel.user.InviteActivity;

import kotlin.text.StringsKt;
import views.ViewFinder;

import app.databinding.CardBinding;

import java.util.List;

import checks.Checks;

import razerdp.basepopup.BasePopupWindow;

public final class InviteCodeSharePopup extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Supplies every value shown. Its share count must be text of the form "used/limit" with
     * integer parts, or j throws before any text is set.
     */
    public final InvitationCodeMyRule rule;
    public CardBinding viewBinding;

    /**
     * Filled at the very start of j, before any view lookup, so it is set even when j later throws
     * for a missing view. The string "clipboard" passed to getSystemService is the value of
     * Context.CLIPBOARD_SERVICE.
     */
    public ClipboardManager clipboardManager;

    public InviteCodeSharePopup(InviteActivity context, InvitationCodeMyRule myRule) {
        super(context);
        this.rule = myRule;
        l(d(R.layout.popup_invite_code_share));
    }

    // binds the content view; throws naming the first required child view that is missing
    @Override
    public final void j(View contentView) {
        ClipboardManager systemService = (ClipboardManager) this.d.getSystemService("clipboard");
        this.clipboardManager = systemService;

        // i2 always ends up holding the ID of the lookup that failed, so the single throw at the
        // end can name that view.
        int i2 = R.id.iv_back;
        AppCompatImageView findViewById = (AppCompatImageView) ViewFinder.find(R.id.iv_back, contentView);
        if (findViewById != null) {
            i2 = R.id.textview2;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(i2, contentView);
            if (appCompatTextView != null) {
                ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.find(R.id.tv_copy_invite_code, contentView);
                if (shapeTextView != null) {
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewFinder.find(R.id.tv_invite_code, contentView);
                    if (shapeTextView2 != null) {
                        // From here each ID is kept in its own local (i3, i4, i5) and copied into
                        // i2 only in the matching else arm, so the message still names the failed
                        // view.
                        int i3 = R.id.tv_invite_times;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(i3, contentView);
                        if (appCompatTextView2 != null) {
                            int i4 = R.id.tv_share_code_desc;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(i4, contentView);
                            if (appCompatTextView3 != null) {
                                int i5 = R.id.tv_title;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(i5, contentView);
                                if (appCompatTextView4 != null) {
                                    // All seven views are passed after the root, in lookup order.
                                    // This runs only when none of them is null.
                                    this.viewBinding = new CardBinding((ShapeConstraintLayout) contentView, findViewById, appCompatTextView, shapeTextView, shapeTextView2, appCompatTextView2, appCompatTextView3, appCompatTextView4);

                                    InvitationCodeMyRule invitationCodeMyRule = this.rule;
                                    // share count has the form "used/limit"; disable copying once the limit is reached
                                    List<String> parts = StringsKt.split(invitationCodeMyRule.getShareCount(), new String[]{"/"}, false, 0);
                                    // Worked cases: "3/3" and "4/3" disable the button because
                                    // used is at or above the limit, while "2/3" leaves it
                                    // untouched.
                                    if (Integer.parseInt(parts.get(0)) >= Integer.parseInt(parts.get(1))) {
                                        // The button's solid fill is switched to col_ff979797 and
                                        // its background rebuilt before it is disabled. The
                                        // listener attached below still lands on it, but a
                                        // disabled Android view does not deliver clicks.
                                        CardBinding cardBinding = this.viewBinding;
                                        if (cardBinding != null) {
                                            ((ShapeTextView) cardBinding.titleView).getShapeDrawableBuilder().setSolidColor(this.d.getColor(R.color.col_ff979797)).buildBackgroundDrawable();
                                            CardBinding cardBinding2 = this.viewBinding;
                                            if (cardBinding2 != null) {
                                                ((ShapeTextView) cardBinding2.titleView).setEnabled(false);
                                            } else {
                                                Checks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }

                                    // Runs for both outcomes of the limit check, so the texts and
                                    // listeners are set whether or not the button was disabled.
                                    CardBinding cardBinding = this.viewBinding;
                                    if (cardBinding != null) {
                                        ShapeTextView shapeTextView3 = (ShapeTextView) cardBinding.bottomView;
                                        // The ticket from the rule is shown as is in bottomView.
                                        String ticket = this.rule.getTicket();
                                        shapeTextView3.setText(ticket);
                                        CardBinding cardBinding2 = this.viewBinding;
                                        if (cardBinding2 != null) {
                                            ((AppCompatTextView) cardBinding2.subtitleView).setText(this.rule.getMyExchange());
                                            // The share-count line reuses the raw "used/limit"
                                            // string, for example "2/5", as the format argument of
                                            // text_my_invite_code_times.
                                            CardBinding cardBinding3 = this.viewBinding;
                                            if (cardBinding3 != null) {
                                                ((AppCompatTextView) cardBinding3.dividerView).setText(this.d.getString(R.string.text_my_invite_code_times, this.rule.getShareCount()));
                                                // Two separate InviteCodeShareClickListener
                                                // instances are attached, each given this popup:
                                                // titleView gets one with 0, and topView, an image,
                                                // gets one with 1.
                                                CardBinding cardBinding4 = this.viewBinding;
                                                if (cardBinding4 != null) {
                                                    ((ShapeTextView) cardBinding4.titleView).setOnClickListener(new InviteCodeShareClickListener(this, 0));
                                                    CardBinding cardBinding5 = this.viewBinding;
                                                    if (cardBinding5 != null) {
                                                        ((AppCompatImageView) cardBinding5.topView).setOnClickListener(new InviteCodeShareClickListener(this, 1));
                                                        return;
                                                    }
                                                    Checks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Checks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Checks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    i2 = i5;
                                }
                            } else {
                                i2 = i4;
                            }
                        } else {
                            i2 = i3;
                        }
                    } else {
                        i2 = R.id.tv_invite_code;
                    }
                } else {
                    i2 = R.id.tv_copy_invite_code;
                }
            }
        }
        // Single exit for every failed lookup; getResourceName turns the ID in i2 into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i2)));
    }
}
