/*
 * Exercises the main screen's tab bar and its "me" tab under Robolectric. The first test taps each
 * tab and checks that the pager moves and that only that tab's label is selected. It also checks
 * that logged-out actions show the login dialog instead of opening screens. It then performs a
 * guest login against a local MathServer, checks that the me tab shows the nickname, and checks
 * which screen each row opens. The second test saves a privilege straight into UserSession, then
 * checks the me tab's membership title and crown. Both tests call
 * RouterTestContext.useCurrentApplication() first.
 */
package com.drasavel.math.main;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.user.UserSession;

import android.app.Dialog;

import com.drasavel.lib_http.RetrofitServiceManager;
import com.drasavel.lib_http.bean.LoginInfoBean;
import com.drasavel.lib_http.bean.Privilege;
import com.drasavel.math.MainActivityBack;
import com.drasavel.math.R;
import com.drasavel.user.InviteActivity;
import com.drasavel.user.MemberActivity;
import com.drasavel.user.SettingActivity;
import com.drasavel.user.dialog.LoginDialog;
import com.drasavel.math.activity.CollectActivity;

import java.util.ArrayList;

import app.core.RouterTestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.MathServer;

/**
 * Main screen: five tabs in bar and pager; a tab tap shows and highlights its page; the "me" tab
 * follows login over the event bus and opens its rows' screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * TABS and LABELS are parallel arrays: index i in both is the same tab and matches pager
     * position i.
     */
    private static final int[] TABS = {R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five};
    private static final int[] LABELS = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five};

    /**
     * Fails if the pager is not at index, if that label is not selected, or if any other label is
     * also selected.
     */
    private static void assertShown(MainActivityBack main, int index) {
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        assertEquals(index, pager.getCurrentItem());
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(i == index, main.findViewById(LABELS[i]).isSelected());
        }
    }

    /** Taps the row and returns the class name of the screen it opened. */
    private static String open(View me, int row) {
        me.findViewById(row).performClick();
        // Idling runs the posted click work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each open call sees only its own screen;
        // a row that starts nothing yields null and a NullPointerException here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyTabOpensItsPage_andTheMeTabFollowsLogin() throws Exception {
        RouterTestContext.useCurrentApplication();
        MainActivityBack main = Robolectric.buildActivity(MainActivityBack.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getItemCount());
        // Before any tap, the page the pager starts on must already have its label highlighted.
        assertShown(main, pager.getCurrentItem());

        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, i);
        }
        // Logged out, the calculator tab's photo icon posts login_dialog_show; the main screen shows
        // the login dialog.
        main.findViewById(R.id.ll_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is the calculator
        // page and "f4" is the me page.
        main.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.iv_photo_solving).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that a later check finding only this old dialog fails on isShowing.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.ll_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("f4");
        TextView nickname = me.getView().findViewById(R.id.tv_nickname);
        // Logged out, the nickname slot shows the login prompt text.
        assertEquals(main.getString(R.string.text_login_more_fun), nickname.getText().toString());
        // Logged out, the login-only rows (account, collection, invitation) ask for login instead.
        for (int row : new int[] {R.id.ll_login, R.id.rl_star, R.id.rl_free_receive}) {
            me.getView().findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog login = ShadowDialog.getLatestDialog();
            assertTrue(login instanceof LoginDialog && login.isShowing());
            login.dismiss();
            // Null means the row started no screen alongside its login dialog.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }

        // Guest login from the "me" tab, against the server stand-in: the main screen's onResult
        // posts login_success and the tab shows the user.
        MathServer server = new MathServer();
        // Port 0 lets the server pick a free port, and baseUrl carries that port into the HTTP
        // client's base URL property.
        server.start(0);
        // Set before the login click, so the guest login request goes to this server.
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.baseUrl());
        try {
            me.getView().findViewById(R.id.ll_login).performClick();
            LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
            // The agreement box must be ticked before the guest option is tapped.
            login.getBinding().agreeCheckBox.setChecked(true);
            login.getBinding().optionGuest.performClick();
            // The login answer arrives off the main thread, so the loop keeps idling the main
            // looper for up to 15 seconds; the assertion after the loop reports a timeout.
            long end = System.currentTimeMillis() + 15_000;
            while (!UserSession.isLoggedIn() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } finally {
            // Stops the server even when a click or the wait throws.
            server.shutdown();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(UserSession.isLoggedIn());
        assertEquals(UserSession.getLoginInfo().getNickname(), nickname.getText().toString());
        // Confirms that the label actually changed away from the login prompt.
        assertTrue(!main.getString(R.string.text_login_more_fun).contentEquals(nickname.getText()));

        assertEquals("com.drasavel.user.FeedBackActivity", open(me.getView(), R.id.rl_feedback));
        assertEquals(MemberActivity.class.getName(), open(me.getView(), R.id.fl_update_now));
        assertEquals(InviteActivity.class.getName(), open(me.getView(), R.id.rl_free_receive));
        assertEquals(CollectActivity.class.getName(), open(me.getView(), R.id.rl_star));

        // Logged in, the same login row now opens settings instead of the dialog.
        me.getView().findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent setting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison with 4.
        assertEquals(4, setting.getIntExtra("param_setting", -1));
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void aTrialMemberIsOfferedTheMembership() {
        RouterTestContext.useCurrentApplication();
        Privilege trial = new Privilege();
        // A single privilege is saved straight into UserSession, with no server login involved.
        trial.setType(0);
        trial.setPrivilege(5);
        trial.setValidTime("2999-01-01 00:00:00");
        ArrayList<Privilege> privileges = new ArrayList<>();
        privileges.add(trial);
        LoginInfoBean info = new LoginInfoBean();
        info.setNickname("Lin");
        info.setAuthToken("token-5");
        info.setPrivilegeCollection(privileges);
        UserSession.saveLoginInfo(info);

        // The session is saved before the tab opens, so the page is built from the logged-in
        // state.
        Fragment page = openTab(4);
        View me = page.getView();
        assertEquals(page.getString(R.string.text_open_member),
                ((TextView) me.findViewById(R.id.tv_member_title)).getText().toString());
        // For this privilege the crown stays hidden while the title offers membership.
        assertEquals(View.GONE, me.findViewById(R.id.iv_crown).getVisibility());
    }
}
