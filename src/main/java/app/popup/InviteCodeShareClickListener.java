/*
 * One click listener class serves two buttons of an invite-code popup, chosen by the action code
 * passed in at construction. Action 0 copies the text shown in the popup's bottom view to the
 * clipboard and confirms with a toast; any other value closes the popup. The popup's view binding
 * and clipboard manager are read at click time, so they must be set before a click arrives.
 */
package app.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.shape.view.ShapeTextView;
import com.drasavel.math.R;
import com.drasavel.user.popup.InviteCodeSharePopup;

import app.databinding.CardBinding;

/**
 * 类描述：分享邀请码
 */
public final class InviteCodeShareClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour; only 0 is handled specially.
     */
    private final int action;
    private final InviteCodeSharePopup popup;
    public InviteCodeShareClickListener(InviteCodeSharePopup popup, int i) {
        this.action = i;
        this.popup = popup;
    }
    @Override
    public void onClick(View v) {
        final int i = this.action;
        final InviteCodeSharePopup popup = this.popup;
        switch (i) {
            case 0: {
                int defaultValue = InviteCodeSharePopup.DEFAULT_VALUE;
                /*复制到剪切板*/
                CardBinding viewBinding = popup.viewBinding;
                ClipData newPlainText = ClipData.newPlainText("", ((ShapeTextView) viewBinding.bottomView).getText().toString());
                ClipboardManager clipboardManager = popup.clipboardManager;
                // With no clipboard service the copy is skipped, but the success toast below still
                // shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(
                            newPlainText
                    );
                }
                ToastUtils.showShort(R.string.text_copy_text_success);
                return;
            }
            default: {
                int defaultValue2 = InviteCodeSharePopup.DEFAULT_VALUE;
                popup.dismiss();
                return;
            }
        }
    }
}
