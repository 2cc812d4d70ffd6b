/*
 * Handles the invite screen's clicks by index: 0 opens a share popup and 1 a code-input dialog,
 * both built from the user's own code rule, 2 opens the invitation history, and any other index
 * finishes the activity. Each of the three reads the current value of the view model's
 * invitationData at click time rather than a copy held here.
 */
package app.ui.handlers;

import android.view.View;

import com.drasavel.lib_http.bean.InvitationBean;
import com.drasavel.lib_http.bean.InvitationCodeMyRule;
import com.drasavel.user.InviteActivity;
import com.drasavel.user.dialog.InviteCodeInputDialog;
import com.drasavel.user.popup.InviteCodeSharePopup;
import com.drasavel.user.popup.InviteHistoryPopup;
import com.drasavel.user.vm.InviteViewModel;

import checks.Checks;

public final class InviteClickListener implements View.OnClickListener {

    public final int index;
    public final InviteActivity activity;

    public InviteClickListener(InviteActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(activity, "this$0");
                // Before invitationData has a value this is null and the click does nothing; cases
                // 1 and 2 behave the same way.
                InvitationBean invitation = (InvitationBean) ((InviteViewModel) activity.getViewModel()).invitationData.getValue();
                if (invitation != null) {
                    InvitationCodeMyRule myRule = invitation.getMyInvitationCodeRule();
                    // A bean without its own code rule also leaves the click without effect.
                    if (myRule != null) {
                        new InviteCodeSharePopup(activity, myRule).m();
                    }
                }
                break;
            }
            case 1: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(activity, "this$0");
                InvitationBean invitation = (InvitationBean) ((InviteViewModel) activity.getViewModel()).invitationData.getValue();
                if (invitation != null) {
                    InvitationCodeMyRule myRule = invitation.getMyInvitationCodeRule();
                    if (myRule != null) {
                        // Unlike the share popup, the input dialog also receives the view model.
                        new InviteCodeInputDialog(activity, myRule, (InviteViewModel) activity.getViewModel()).show();
                    }
                }
                break;
            }
            case 2: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(activity, "this$0");
                InvitationBean invitation = (InvitationBean) ((InviteViewModel) activity.getViewModel()).invitationData.getValue();
                // History needs only the bean, so it opens even when the code rule is null.
                if (invitation != null) {
                    new InviteHistoryPopup(activity, invitation).m();
                }
                break;
            }
            default: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
