/*
 * Shows a popup for one InvitationCoupon: its description text plus two clickable views. The
 * constructor stores the coupon and passes the popup_invite_coupon layout through l and d. j looks
 * up five child views, wraps them with the root in an ItemBinding, writes the coupon's description
 * and attaches two InviteCouponClickListener instances. A missing child stops j with a
 * NullPointerException naming that view, before viewBinding is assigned.
 */
package com.drasavel.user.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.popup.InviteCouponClickListener;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.drasavel.lib_http.bean.InvitationCoupon;
import com.drasavel.math.R;
import com.drasavel.user.biz.BaseUserBizActivity;

import views.ViewFinder;

import app.databinding.ItemBinding;

import checks.Checks;

import razerdp.basepopup.BasePopupWindow;

public final class InviteCouponPopup extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read in j for its description. It is assigned before the layout call in the constructor, so
     * it is already set for anything that runs during that call.
     */
    public final InvitationCoupon coupon;
    public ItemBinding viewBinding;

    public InviteCouponPopup(BaseUserBizActivity context, InvitationCoupon coupon) {
        super(context);
        this.coupon = coupon;
        l(d(R.layout.popup_invite_coupon));
    }

    // binds the content view; throws naming the first required child view that is missing
    @Override
    public final void j(View contentView) {
        // i2 starts at the first ID looked up, so if that lookup fails the message names
        // appCompatImageView.
        int i2 = R.id.appCompatImageView;
        AppCompatImageView findViewById = (AppCompatImageView) ViewFinder.find(R.id.appCompatImageView, contentView);
        if (findViewById != null) {
            // iv_back is stored in i2 before its lookup, so a null result falls through to the
            // throw with the right ID already in place.
            i2 = R.id.iv_back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(i2, contentView);
            if (appCompatImageView != null) {
                // Later IDs sit in i3 to i5 and reach i2 only through the else arms further down.
                int i3 = R.id.textview2;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(i3, contentView);
                if (appCompatTextView != null) {
                    int i4 = R.id.tv_coupon_des;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(i4, contentView);
                    if (appCompatTextView2 != null) {
                        int i5 = R.id.tv_view_now;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.find(i5, contentView);
                        if (shapeTextView != null) {
                            // Built only after all five lookups succeed, with the views in lookup
                            // order after the root.
                            this.viewBinding = new ItemBinding(
                                    (ShapeConstraintLayout) contentView,
                                    findViewById,
                                    appCompatImageView,
                                    appCompatTextView,
                                    appCompatTextView2,
                                    shapeTextView,
                                    3);
                            // The description goes straight into the tv_coupon_des view found
                            // above, so this step does not go through the binding's fields.
                            appCompatTextView2.setText(this.coupon.getDesc());
                            // secondView, cast to ShapeTextView, gets a listener with 0, and
                            // firstView, an image, gets one with 1. Both listeners receive this
                            // popup.
                            ItemBinding itemBinding = this.viewBinding;
                            if (itemBinding != null) {
                                ((ShapeTextView) itemBinding.secondView).setOnClickListener(new InviteCouponClickListener(this, 0));
                                ItemBinding itemBinding2 = this.viewBinding;
                                if (itemBinding2 != null) {
                                    ((AppCompatImageView) itemBinding2.firstView).setOnClickListener(new InviteCouponClickListener(this, 1));
                                    return;
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            i2 = i5;
                        }
                    } else {
                        i2 = i4;
                    }
                } else {
                    i2 = i3;
                }
            }
        }
        // getResourceName turns the failed ID into its full resource name, which the exception
        // message appends.
        String resourceName = contentView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
