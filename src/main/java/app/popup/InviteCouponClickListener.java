/*
 * Handles clicks in the invite-coupon popup. Action 0 opens the member route, passing vip_invite
 * as an extra, and then closes the popup; every other action only closes it.
 */
package app.popup;

import android.view.View;

import com.drasavel.user.popup.InviteCouponPopup;

import router.Router;

public final class InviteCouponClickListener implements View.OnClickListener {
    private final int action;
    private final InviteCouponPopup popup;
    public InviteCouponClickListener(InviteCouponPopup popup, int i) {
        this.action = i;
        this.popup = popup;
    }
    @Override
    public void onClick(View v) {
        final int i = this.action;
        final InviteCouponPopup popup = this.popup;
        switch (i) {
            case 0:
                int defaultValue = InviteCouponPopup.DEFAULT_VALUE;
                Router.getInstance();
                // The route is requested first, so the popup is dismissed only after navigation
                // has begun.
                Router.build("/user/member").withString("activity_extra_buried_type", "vip_invite").navigation();
                popup.dismiss();
                return;
            default:
                int defaultValue2 = InviteCouponPopup.DEFAULT_VALUE;
                popup.dismiss();
        }
    }
}
