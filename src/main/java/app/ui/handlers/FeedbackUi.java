/*
 * Wraps a FeedBackActivity for the submit callbacks in ResponseObserver: onSubmitFinished cancels
 * the CountdownTimer held in loadingDialog and re-enables the submit button, and showToast passes
 * a string resource to a helper.
 */
package app.ui.handlers;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.user.FeedBackActivity;

import databinding.ActivityBinding;
import ui.CountdownTimer;

public final class FeedbackUi {
    public final FeedBackActivity activity;

    public FeedbackUi(FeedBackActivity activity) {
        this.activity = activity;
    }

    public static void showToast(int messageResId) {
        android.support.v4.media.f_2.r(h0_2.e, -1, messageResId, null, 0);
    }

    public void onSubmitFinished() {
        FeedBackActivity act = activity;
        CountdownTimer timer = (CountdownTimer) act.loadingDialog.getValue();
        timer.cancel();
        ((ActivityBinding) act.getBinding()).tvSubmit.setEnabled(true);
    }
}
