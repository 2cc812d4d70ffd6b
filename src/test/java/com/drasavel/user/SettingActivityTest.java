package com.drasavel.user;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.math.R;
import com.drasavel.start.StartActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.TestSupport;
import app.login.LoginHelper;
import app.user.UserSession;

/**
 * The account page of the settings: it shows the user id, and logging out clears the login. The
 * language page: choosing simplified Chinese relaunches the app in Chinese, and the list checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Before
    public void setUp() throws Exception {
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-setting-test", "reader", ""));
        await(UserSession::isLoggedIn);
    }

    /** utilcode keeps its preferences in a static map, so a chosen language would outlive this test. */
    @After
    public void forgetTheChosenLanguage() {
        SPUtils.getInstance("Utils").remove("KEY_LOCALE", true);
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

    @Test
    public void languageListRelaunchesTheAppInSimplifiedChinese() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("param_setting", 3);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        TestSupport.row(activity.getBinding().includeLanguage.rvLanguage, 0).findViewById(R.id.fl_language).performClick();
        // utilcode applies the locale, checks it on the main looper and then relaunches the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), relaunch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, relaunch).setup().get();
        assertEquals("计算器、函数图像、公式和几何", ((TextView) start.findViewById(R.id.tv_des)).getText().toString());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, TestSupport.row(again.getBinding().includeLanguage.rvLanguage, 0).findViewById(R.id.iv_language_check).getVisibility());
    }
}
