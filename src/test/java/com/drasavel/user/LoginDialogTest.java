package com.drasavel.user;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavel.math.R;
import com.drasavel.user.dialog.LoginDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import ui.CodeEditorDialog;
import util.ClickGuard;

/** Login from the member centre's pay button while logged out: email code, wrong code, QQ, guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    private static final String EMAIL = "reader@mail.example";

    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Before
    public void setUp() throws Exception {
        // The app drops a login tap within 800 ms of the last one, and the time outlives a test.
        ClickGuard.lastClickTime = 0;
    }

    private LoginDialog openLoginDialog(MemberActivity activity) {
        activity.getBinding().slSubmitPay.performClick();
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().agreeCheckBox.setChecked(true);
        return dialog;
    }

    /** Asks for a code: the image-code dialog's confirm sends it, and the code field appears. */
    private void requestCode(LoginDialog dialog) throws Exception {
        dialog.getBinding().content.emailEdit.setText(EMAIL);
        dialog.getBinding().content.actionText.performClick();
        CodeEditorDialog codeDialog = (CodeEditorDialog) ShadowDialog.getLatestDialog();
        codeDialog.getCodeEditText().setText("ab12");
        codeDialog.submit();
        await(() -> Boolean.TRUE.equals(dialog.getViewModel().getLoginMode().getValue()));
        assertEquals(dialog.getContext().getString(R.string.text_login), dialog.getBinding().content.actionText.getText().toString());
    }

    @Test
    public void emailLoginWithTheSentCodeLogsIn() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);
        requestCode(dialog);

        dialog.getBinding().content.codeEdit.setText(" " + UserServerRule.server.sentCode(EMAIL) + " ");
        dialog.getBinding().content.actionText.performClick();
        await(UserSession::isLoggedIn);
        await(() -> !dialog.isShowing());
    }

    @Test
    public void wrongCodeShowsTheCodeError() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);
        requestCode(dialog);
        String sent = UserServerRule.server.sentCode(EMAIL);
        String wrong = sent.equals("1111") ? "2222" : "1111";

        dialog.getBinding().content.codeEdit.setText(wrong);
        dialog.getBinding().content.actionText.performClick();
        String expected = activity.getString(R.string.code_error);
        await(() -> expected.equals(UserServerRule.latestToastText()));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void qqLoginWithoutQqEndsInTheLoginFailure() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);

        dialog.getBinding().optionQq.performClick();
        String expected = activity.getString(R.string.text_login_fail);
        await(() -> expected.equals(UserServerRule.latestToastText()));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void guestLoginLogsIn() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);

        dialog.getBinding().optionGuest.performClick();
        await(UserSession::isLoggedIn);
        await(() -> !dialog.isShowing());
    }
}
