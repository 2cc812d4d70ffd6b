package com.drasavel.user;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.math.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginHelper;
import app.user.UserSession;

/** The account page of the settings: it shows the user id, and logging out clears the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Before
    public void setUp() throws Exception {
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-setting-test", "reader", ""));
        await(UserSession::isLoggedIn);
    }

    @Test
    public void accountPageShowsTheUserIdAndLogsOut() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("param_setting", 4);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        String userId = UserSession.getLoginInfo().getUserId();
        assertEquals(activity.getString(R.string.text_account_user_id, userId),
                activity.getBinding().includeUserInfo.tvInfoUserId.getText().toString());

        activity.getBinding().includeUserInfo.flLogout.performClick();
        // The confirm dialog's second button logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertFalse(UserSession.isLoggedIn());
    }
}
