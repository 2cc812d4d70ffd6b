package com.drasavel.user;

import static app.core.TestSupport.openTab;
import static app.core.TestSupport.await;
import static app.core.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.lib_http.bean.ProductBean;
import com.drasavel.math.R;
import com.drasavel.user.adapter.ProductsAdapter;
import com.drasavel.user.dialog.InviteCodeInputDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommonDialog;
import app.login.LoginHelper;
import app.user.UserSession;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Invitations from the "me" tab: my code from the server is shown and copied, a wrong code is
 * refused, a friend's code exchanged; back on the screen, once the friend used my code, the "trial
 * membership" dialog leads to the member centre showing the trial, and the coupon popup, shown once,
 * to the member centre's coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Before
    public void setUp() throws Exception {
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-invite-a", "reader", ""));
        await(UserSession::isLoggedIn);
    }

    /** A call to the server stand-in as another client; returns the envelope. */
    private static JsonObject call(Request.Builder request) throws Exception {
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static InviteCodeInputDialog openInput(InviteActivity activity) {
        activity.getBinding().tvInputCode.performClick();
        return (InviteCodeInputDialog) ShadowDialog.getLatestDialog();
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void myCodeShowsAndAFriendsCodeIsExchangedAndAWrongOneRefused() throws Exception {
        openTab(4).getView().findViewById(R.id.rl_free_receive).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<InviteActivity> controller = Robolectric.buildActivity(InviteActivity.class, open).setup();
        InviteActivity activity = controller.get();
        await(() -> activity.getViewModel().invitationData.getValue() != null);
        String mine = activity.getViewModel().invitationData.getValue().getMyInvitationCodeRule().getTicket();
        assertFalse(mine.isEmpty());

        // The share popup shows my code and copies it.
        activity.getBinding().tvShareCode.performClick();
        assertEquals(mine, ((TextView) latestPopup().findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals(activity.getString(R.string.text_my_invite_code_times, "0/3"),
                ((TextView) latestPopup().findViewById(R.id.tv_invite_times)).getText().toString());
        latestPopup().findViewById(R.id.tv_copy_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mine, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Another user signs in on the server and reads their own code.
        String login = "{\"type\":7,\"bindInfo\":\"device-invite-b\",\"nickname\":\"friend\",\"iconUrl\":\"\"}";
        String friendToken = call(new Request.Builder().url(UserServerRule.server.baseUrl() + "member/quick-login")
                .post(RequestBody.create(MediaType.parse("application/json"), login)))
                .getAsJsonObject("data").get("authToken").getAsString();
        String friend = call(new Request.Builder().url(UserServerRule.server.baseUrl() + "activity/invitation-code")
                .header("satoken", friendToken)).getAsJsonObject("data").getAsJsonObject("myInvitationCodeRule").get("ticket").getAsString();
        assertNotEquals(mine, friend);

        InviteCodeInputDialog wrong = openInput(activity);
        wrong.getBinding().getCodeEdit().setText("NO-SUCH-CODE");
        wrong.getBinding().getSubmit().performClick();
        await(() -> "invitation code does not exist".equals(UserServerRule.latestToastText()));
        wrong.dismiss();

        InviteCodeInputDialog input = openInput(activity);
        input.getBinding().getCodeEdit().setText(friend);
        input.getBinding().getSubmit().performClick();
        String success = activity.getString(R.string.text_exchange_success);
        await(() -> success.equals(UserServerRule.latestToastText()));
        assertEquals(activity.getString(R.string.text_my_invite_code_times, "1/1"),
                input.getBinding().getCountText().getText().toString());

        // The friend uses my code; back on the screen, the trial dialog and the coupon popup show.
        assertEquals(200, call(new Request.Builder().url(UserServerRule.server.baseUrl() + "activity/exchange?ticket=" + mine)
                .header("satoken", friendToken)).get("status").getAsInt());
        controller.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && latestPopup().findViewById(R.id.tv_view_now) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.text_invite_code_had_been_used),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_context)).getText().toString());

        // The dialog's second button reads the privileges again and opens the member centre: the trial shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MemberActivity trial = Robolectric.buildActivity(MemberActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, trial.getBinding().tvExperienceTime.getVisibility());

        // The coupon popup leads to the member centre; the permanent membership carries both coupons,
        // and the popup does not come back there.
        View coupon = latestPopup();
        coupon.findViewById(R.id.tv_view_now).performClick();
        Intent member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberActivity centre = Robolectric.buildActivity(MemberActivity.class, member).setup().get();
        ProductsAdapter products = (ProductsAdapter) centre.getBinding().listProducts.getAdapter();
        await(() -> products.getItemCount() == 3);
        ProductBean permanent = products.products.get(1);
        assertTrue(permanent.hasCoupon());
        assertEquals("20", permanent.getCouponAmount());
        settle();
        assertSame(coupon, latestPopup());
    }
}
