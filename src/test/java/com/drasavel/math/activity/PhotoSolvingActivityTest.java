/*
 * Runs photo solving end to end against a MathServer that TestSupport starts once for the class.
 * post() sends JSON with the stored "satoken" and returns the response's "data" object, and
 * logIn() uses it to store a fresh token. The first test goes through the album pick (request
 * 1001), the crop screen (request 1003), the upload and the answer, which arrives Base64-encoded;
 * it then checks the web view, the clipboard copy and the limit dialog once the used count reaches
 * the free count. The second test makes the user a paid member at the quota and expects the limit
 * dialog with no picker. webViewIn() and containsText() search the view tree depth first.
 */
package com.drasavel.math.activity;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.R;
import com.drasavel.math.vm.PhotoSolvingViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.core.TestSupport;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.MathServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSolvingActivityTest {
    /**
     * Shared by both tests; each logs in with its own device id, so each works with its own server
     * user.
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

    /** Posts the JSON to the server stand-in as the signed-in user; gives the envelope's data. */
    private static JsonObject post(String path, String json) throws Exception {
        // The token is read from MMKV on each call; before any login it is the empty string.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("satoken", MmkvUtils.getString("user_token", "")).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Logs the device's user in and gives its user id. */
    private static String logIn(String deviceId) throws Exception {
        // The device id is pasted into the JSON unescaped, so it must contain no quotes or
        // backslashes.
        JsonObject data = post("member/quick-login", "{\"deviceId\":\"" + deviceId + "\"}");
        MmkvUtils.putString("user_token", data.get("authToken").getAsString());
        return data.get("userId").getAsString();
    }

    /**
     * Returns the first WebView found depth first, or null when the subtree has none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void albumPickThenCropShowsTheServersAnswerAndCopiesIt_untilTheFreeDailyCountIsUsed() throws Exception {
        String user = logIn("photo-test");
        Application app = RuntimeEnvironment.getApplication();
        // Granting these up front lets the album click go straight to the quota check and the
        // picker, with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PhotoSolvingActivity activity = Robolectric.buildActivity(PhotoSolvingActivity.class).setup().get();
        PhotoSolvingViewModel viewModel = (PhotoSolvingViewModel) activity.getViewModel();

        // Album: the quota check passes, then the system picker is asked for (request 1001).
        activity.getBinding().shadowTwo.performClick();
        // The picker is started only after the asynchronous quota check passes, so the test waits
        // for it to be queued.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(app.getCacheDir(), "picked.png");
        // A 60 x 40 red PNG in the cache directory; the crop below keeps a 30 x 20 part of it, and
        // the answer must report that size.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file URI as the picker's result, which makes the activity open the
        // crop screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Crop screen (request 1003): keep a 30 x 20 part.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult cropRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1003, cropRequest.requestCode);
        // The crop activity is built from the intent the photo screen queued, so it receives the
        // same extras.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        crop.getBinding().cropImageView.setCropRect(new Rect(0, 0, 30, 20));
        // shareButton confirms the crop, and the crop activity then finishes on its own.
        crop.getBinding().includeBar.shareButton.performClick();
        await(crop::isFinishing);
        // The crop screen reports 1001 as its result code, not RESULT_OK, and the photo screen is
        // fed that same code below.
        assertEquals(1001, shadowOf(crop).getResultCode());
        Intent cropped = shadowOf(crop).getResultIntent();
        assertTrue(cropped.getData().getPath().endsWith("Math_crop_try.jpg"));

        // Upload and solving: the answer describes the cropped picture.
        shadowOf(activity).receiveResult(cropRequest.intent, 1001, cropped);
        // Waits until limitData holds 5, the value this test expects after a solve that succeeded.
        await(() -> Integer.valueOf(5).equals(viewModel.limitData.getValue()));
        String content = viewModel.selectedData.getValue().getContent();
        // The answer content is Base64 of UTF-8 text; the server describes the picture it
        // received, for example "Picture of ... 30 x 20 px".
        String answer = new String(java.util.Base64.getDecoder().decode(content), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(answer, answer.startsWith("Picture of") && answer.contains("30 x 20 px"));
        assertEquals(View.VISIBLE, activity.getBinding().itemOne.getVisibility());
        WebView webView = webViewIn(activity.getBinding().tabsLayout);
        assertNotNull(webView);
        // The page receives the still-encoded content inside showResult('...').
        assertEquals("showResult('" + content + "')", shadowOf(webView).getLastEvaluatedJavascript());

        // Copy puts the decoded answer on the clipboard.
        activity.getBinding().itemOne.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the decoded text, not the Base64 form.
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Past the free daily count, a non-member's next solve gets the free-limit message.
        assertTrue(server.setPhotosUsed(user, MathServer.FREE_PHOTOS));
        // The same crop result is replayed, so no new pick or crop is needed for the second solve.
        shadowOf(activity).receiveResult(cropRequest.intent, 1001, cropped);
        await(() -> Integer.valueOf(MathServer.FREE_LIMIT).equals(viewModel.limitData.getValue()));
        String free = activity.getString(R.string.text_photo_solving_limit_free);
        // The limit message is searched for anywhere in the latest dialog's view tree.
        assertTrue(containsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), free));
    }

    @Test
    public void aMemberPastTheDailyMaximumGetsTheLimitMessage() throws Exception {
        String user = logIn("photo-quota-test");
        // Creates an order for product 2 as the logged-in user and marks it paid on the server,
        // which makes the user a member before the activity starts.
        assertTrue(server.markPaid(post("order/unify_create", "{\"productId\":2,\"type\":1}").get("orderId").getAsString()));
        // Sets the used count to the daily quota, so the server's quota check answers the limit.
        assertTrue(server.setPhotosUsed(user, MathServer.PHOTO_QUOTA));
        PhotoSolvingActivity activity = Robolectric.buildActivity(PhotoSolvingActivity.class).setup().get();
        PhotoSolvingViewModel viewModel = (PhotoSolvingViewModel) activity.getViewModel();

        // Album: the server's quota check answers the limit, so no picker opens and the message shows.
        activity.getBinding().shadowTwo.performClick();
        await(() -> Integer.valueOf(MathServer.PHOTO_LIMIT).equals(viewModel.limitData.getValue()));
        // No activity for result was queued, so the album picker never opened.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The expected message has the quota number filled into the string resource.
        String expected = activity.getString(R.string.text_photo_solving_limit_max, String.valueOf(MathServer.PHOTO_QUOTA));
        assertTrue(containsText(dialog.getWindow().getDecorView(), expected));
    }

    /**
     * contentEquals compares a styled CharSequence by its characters alone; the search returns
     * true at the first match, depth first.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
