/*
 * Handles clicks on a CommonDialog's buttons for two screens, chosen by index. Indexes 0 and 1
 * cancel the dialog and finish the InviteActivity. The SettingActivity constructor fixes index 2,
 * whose branch finishes the settings screen, passes text_logout_tip to h0_2.d, clears the stored
 * login, posts a "login_out" EventBusMessage and dismisses the dialog. The activity field is typed
 * BaseUserBizActivity and cast in each branch, so the constructor used must match the index.
 */
package app.ui.handlers;

import android.view.View;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.math.R;
import com.drasavel.user.InviteActivity;
import com.drasavel.user.SettingActivity;
import com.drasavel.user.biz.BaseUserBizActivity;

import app.dialog.CommonDialog;
import checks.Checks;
import event.EventBusMessage;
import app.user.UserSession;

public final class DialogClickListener implements View.OnClickListener {

    public final int index;
    public final BaseUserBizActivity activity;
    public final CommonDialog dialog;

    /**
     * Use only with index 0 or 1; any other index reaches the default branch, whose cast of an
     * InviteActivity to SettingActivity throws ClassCastException.
     */
    public DialogClickListener(CommonDialog dialog, InviteActivity activity, int index) {
        this.index = index;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(dialog, "$dialog");
                Checks.checkParameter((InviteActivity) activity, "this$0");
                dialog.cancel();
                ((InviteActivity) activity).finish();
                break;
            }
            case 1: {
                int state = InviteActivity.initialIndex;
                Checks.checkParameter(dialog, "$dialog");
                Checks.checkParameter((InviteActivity) activity, "this$0");
                dialog.cancel();
                ((InviteActivity) activity).finish();
                break;
            }
            default: {
                Checks.checkParameter((SettingActivity) activity, "this$0");
                Checks.checkParameter(dialog, "$dialog");
                ((SettingActivity) activity).finish();
                h0_2.d(R.string.text_logout_tip);
                UserSession.clearLogin();
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusMessage("login_out"));
                dialog.dismiss();
                break;
            }
        }
    }

    public DialogClickListener(SettingActivity activity, CommonDialog dialog) {
        this.index = 2;
        this.activity = activity;
        this.dialog = dialog;
    }
}
