package com.drasavel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.lib_http.bean.InvitationBean;
import com.drasavel.math.R;
import com.drasavel.user.dialog.InviteCodeInputDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginHelper;
import app.user.UserSession;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Invitations: my code from the server, a friend's code exchanged, a wrong code refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    @Before
    public void setUp() throws Exception {
        UserServerRule.start();
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-invite-a", "reader", ""));
        UserServerRule.await(UserSession::isLoggedIn);
    }

    @After
    public void tearDown() throws Exception {
        UserServerRule.stop();
    }

    /** Another user's invitation code, read straight from the server stand-in. */
    private static String friendsCode() throws Exception {
        OkHttpClient client = new OkHttpClient();
        String login = "{\"type\":7,\"bindInfo\":\"device-invite-b\",\"nickname\":\"friend\",\"iconUrl\":\"\"}";
        String token;
        try (Response response = client.newCall(new Request.Builder().url(UserServerRule.server.baseUrl() + "member/quick-login")
                .post(RequestBody.create(MediaType.parse("application/json"), login)).build()).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("authToken").getAsString();
        }
        try (Response response = client.newCall(new Request.Builder().url(UserServerRule.server.baseUrl() + "activity/invitation-code")
                .header("satoken", token).build()).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            return data.getAsJsonObject("myInvitationCodeRule").get("ticket").getAsString();
        }
    }

    private static InviteCodeInputDialog openInput(InviteActivity activity) {
        activity.getBinding().tvInputCode.performClick();
        return (InviteCodeInputDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void myCodeShowsAndAFriendsCodeIsExchangedAndAWrongOneRefused() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        UserServerRule.await(() -> activity.getViewModel().invitationData.getValue() != null);
        InvitationBean invitation = activity.getViewModel().invitationData.getValue();
        String mine = invitation.getMyInvitationCodeRule().getTicket();
        assertFalse(mine.isEmpty());
        String friend = friendsCode();
        assertNotEquals(mine, friend);

        InviteCodeInputDialog wrong = openInput(activity);
        wrong.getBinding().getCodeEdit().setText("NO-SUCH-CODE");
        wrong.getBinding().getSubmit().performClick();
        UserServerRule.await(() -> "invitation code does not exist".equals(UserServerRule.latestToastText()));
        wrong.dismiss();

        InviteCodeInputDialog input = openInput(activity);
        input.getBinding().getCodeEdit().setText(friend);
        input.getBinding().getSubmit().performClick();
        String success = activity.getString(R.string.text_exchange_success);
        UserServerRule.await(() -> success.equals(UserServerRule.latestToastText()));
        assertEquals(activity.getString(R.string.text_my_invite_code_times, "1/0"),
                input.getBinding().getCountText().getText().toString());
    }
}
