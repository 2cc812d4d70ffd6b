/*
 * Tests the app's HTTP layer against a MathServer that TestSupport starts once for the whole
 * class. One test fetches the served config straight from the server, then runs the start screen's
 * view model and compares what it stored in MMKV under "app_config" with that config. The other
 * test sends a request with a token the server never issued and checks that a "login_out" message
 * reaches the default EventBus and that the observer's callback never runs. Both tests poll with
 * TestSupport.await, because the responses come back on other threads.
 */
package com.drasavel.lib_http;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drasavel.baseframework.bean.AppConfigBean;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.start.StartViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.TestSupport;
import app.http.ApiObserver;
import event.EventBusMessage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.MathServer;

/** The app's HTTP layer (HttpEngine, ApiService, the observers) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineServerTest {
    /**
     * Shared by every test in the class, so the tests must not rely on server state left by one
     * another.
     */
    private static MathServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * EventBus subscriber that keeps each message code in the order it was posted; it only
     * receives messages while it is registered.
     */
    public static final class BusRecorder {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onMessage(EventBusMessage message) {
            codes.add(message.getCode());
        }
    }

    @Test
    public void startConfigRequestStoresTheServedConfigUnderAppConfig() throws Exception {
        // Holds the "data" object of the server's own config response, used as the expected
        // values.
        JsonObject served;
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "activity/config").build()).execute()) {
            served = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        // Clearing the stored config and resetting this field keeps the await below and the reads
        // that follow from passing on state left by an earlier run.
        MmkvUtils.getMmkv().remove("app_config");
        com.blankj.utilcode.util.d_2.h = null;

        new StartViewModel(RuntimeEnvironment.getApplication()).proceed();
        // Waits until the field is non-null again before the stored config is read.
        await(() -> com.blankj.utilcode.util.d_2.h != null);

        // A fresh AppConfigBean is the fallback, so a missing entry fails the comparisons below
        // instead of throwing.
        AppConfigBean stored = MmkvUtils.getParcelable("app_config", AppConfigBean.class, new AppConfigBean());
        assertEquals(served.get("loginText").getAsString(), stored.getLoginText());
        assertEquals(served.get("experienceDay").getAsString(), stored.getExperienceDay());
        // Only the list sizes are compared; the key is spelled as the server sends it.
        assertEquals(served.getAsJsonArray("featrueList").size(), stored.getFeatrueList().size());
        assertEquals(served.getAsJsonObject("coupon").get("activityFlag").getAsInt(), stored.getCoupon().getActivityFlag());
    }

    @Test
    public void loginExpiredStatusPostsLogoutOnTheEventBus() throws Exception {
        BusRecorder recorder = new BusRecorder();
        EventBus.getDefault().register(recorder);
        try {
            // A token the server never issued, so the server answers with its login-expired
            // status.
            MmkvUtils.putString("user_token", "token-the-server-never-gave");
            boolean[] refreshed = {false};
            HttpEngine.INSTANCE.getPrivilegeList(new ApiObserver(() -> refreshed[0] = true, 2));

            // Waits until the recorder holds "login_out"; unregistering in the finally block keeps
            // the recorder from collecting messages in later tests.
            await(() -> recorder.codes.contains("login_out"));
            // The callback must not run when the request ends in a logout.
            assertFalse(refreshed[0]);
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }
}
