/*
 * Handles two clicks on the member screen: index 0 opens the Play Store app (package
 * com.android.vending) unless GuardUtils reports it already in the foreground, then closes the
 * unGpLoginDialog; any other index finishes the activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drasavel.user.MemberActivity;

import checks.Checks;
import helpers.GuardUtils;

public final class MemberClickListener implements View.OnClickListener {
    public final int index;
    public final MemberActivity activity;

    public MemberClickListener(MemberActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                int state = MemberActivity.STATE_IDLE;
                Checks.checkParameter(activity, "this$0");
                if (!GuardUtils.isAppForeground("com.android.vending")) {
                    Intent intent = GuardUtils.getLaunchIntent("com.android.vending");
                    // A null launch intent skips the launch, but the dialog below is still closed.
                    if (intent != null) {
                        Checks.getAppContext().startActivity(intent);
                    }
                }
                Dialog dlg = activity.unGpLoginDialog;
                if (dlg != null) {
                    dlg.dismiss();
                }
                // Clearing the field after dismissing leaves no stale dialog for later code to
                // dismiss again.
                activity.unGpLoginDialog = null;
                break;
            }
            default: {
                int state = MemberActivity.STATE_IDLE;
                Checks.checkParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
