/*
 * Opens the login dialog by tapping the member centre's pay button while logged out, and drives it
 * through email code, wrong code, the QQ option and guest login. Each UI test goes through
 * openLoginDialog, which ticks the agreement box. The email tests then call requestCode, which
 * fails the image code once before entering the code the server drew, so the dialog switches to
 * login mode. setUp resets the click guard's static time before every test. A separate test checks
 * deriveKey's output length for both of its modes without any UI.
 */
package com.drasavel.user;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import app.login.LoginHelper;
import app.user.UserSession;
import ui.CodeEditorDialog;
import util.ClickGuard;

/** Login from the member centre's pay button while logged out: email code, wrong code, QQ, guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    /**
     * The same address is the key for both server lookups, captchaCode and sentCode.
     */
    private static final String EMAIL = "reader@mail.example";

    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Before
    public void setUp() throws Exception {
        // The app drops a login tap within 800 ms of the last one, and the time outlives a test.
        ClickGuard.lastClickTime = 0;
    }

    /**
     * Ticks the agreement box here, so every test starts with the agreement already accepted.
     */
    private LoginDialog openLoginDialog(MemberActivity activity) {
        activity.getBinding().slSubmitPay.performClick();
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().agreeCheckBox.setChecked(true);
        return dialog;
    }

    /**
     * Asks for a code: the image-code dialog shows the server's picture; a wrong image code gets the
     * code error and no mail, the drawn one sends the code, and the code field appears.
     */
    private void requestCode(LoginDialog dialog) throws Exception {
        dialog.getBinding().content.emailEdit.setText(EMAIL);
        dialog.getBinding().content.actionText.performClick();
        CodeEditorDialog codeDialog = (CodeEditorDialog) ShadowDialog.getLatestDialog();
        // The drawable is set only once the picture has arrived, so the drawn code is read after
        // this wait.
        await(() -> ((ImageView) codeDialog.findViewById(R.id.iv_img_code)).getDrawable() != null);
        String drawn = UserServerRule.server.captchaCode(EMAIL);
        // Chooses a code certain to differ from the drawn one: if the drawn code is "1111" it
        // types "2222", otherwise "1111".
        codeDialog.getCodeEditText().setText(drawn.equals("1111") ? "2222" : "1111");
        codeDialog.submit();
        TextView error = codeDialog.findViewById(R.id.tv_img_code_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(dialog.getContext().getString(R.string.code_error), error.getText().toString());
        // No code recorded for the address shows that the wrong image code sent no mail.
        assertNull(UserServerRule.server.sentCode(EMAIL));
        codeDialog.getCodeEditText().setText(drawn);
        codeDialog.submit();
        // Login mode turning true is what switches the action button's text from requesting a code
        // to logging in.
        await(() -> Boolean.TRUE.equals(dialog.getViewModel().getLoginMode().getValue()));
        assertEquals(dialog.getContext().getString(R.string.text_login), dialog.getBinding().content.actionText.getText().toString());
    }

    @Test
    public void emailLoginWithTheSentCodeLogsIn() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);
        requestCode(dialog);

        // The code is padded with spaces on both sides; the login still succeeding shows that the
        // surrounding spaces are ignored.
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
        // Uses the same swap as the image code, so the typed code never equals the one that was
        // mailed.
        String wrong = sent.equals("1111") ? "2222" : "1111";

        dialog.getBinding().content.codeEdit.setText(wrong);
        dialog.getBinding().content.actionText.performClick();
        String expected = activity.getString(R.string.code_error);
        // The check runs against the server asynchronously, so the toast is polled rather than
        // read at once.
        await(() -> expected.equals(UserServerRule.latestToastText()));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void qqLoginWithoutQqEndsInTheLoginFailure() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);

        // Nothing in the test environment can complete this option, so the click must end in the
        // login-failure toast with no session.
        dialog.getBinding().optionQq.performClick();
        String expected = activity.getString(R.string.text_login_fail);
        await(() -> expected.equals(UserServerRule.latestToastText()));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void derivedKeyHasTheAskedBitLength() {
        // Runs both modes with the same inputs. Asking for 256 bits must give 32 bytes in each
        // case (256 / 8).
        for (boolean gcm : new boolean[]{false, true}) {
            byte[] key = LoginHelper.deriveKey("private-key-0123456", "public-key-01234567", "salt-0123456789abcd", new byte[16], 256, gcm);
            assertEquals(32, key.length);
        }
    }

    @Test
    public void guestLoginLogsIn() throws Exception {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        LoginDialog dialog = openLoginDialog(activity);

        // The guest option needs no code: the session opens and the dialog closes on its own.
        dialog.getBinding().optionGuest.performClick();
        await(UserSession::isLoggedIn);
        await(() -> !dialog.isShowing());
    }
}
