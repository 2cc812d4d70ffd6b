/*
 * Handles two settings-screen clicks by index: 0 finishes the activity, and any other index copies
 * the user ID text shown in the settings binding to the clipboard and passes
 * text_copy_text_success to h0_2.d.
 */
package app.ui.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.math.R;
import com.drasavel.user.SettingActivity;

import checks.Checks;
import t8.ActivitySettingBinding;

public final class SettingClickListener implements View.OnClickListener {

    public final int index;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int state = SettingActivity.PARAM_NONE;
                Checks.checkParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                int state = SettingActivity.PARAM_NONE;
                Checks.checkParameter(activity, "this$0");
                // The clip takes its label from text_copy_user_id_label and its text from what
                // tvInfoUserId displays at click time.
                ClipData clip = ClipData.newPlainText(activity.getString(R.string.text_copy_user_id_label), ((AppCompatTextView) ((ActivitySettingBinding) activity.getBinding()).includeUserInfo.tvInfoUserId).getText().toString());
                Checks.checkExpression(clip, "newPlainText(...)");
                ClipboardManager clipboard = activity.clipboardManager;
                // With no clipboardManager on the activity the copy is skipped.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                h0_2.d(R.string.text_copy_text_success);
                break;
            }
        }
    }
}
