/*
 * Checks the share popup from two entry points under Robolectric. Native graphics mode gives
 * bitmaps real pixels, which the zxing library can decode. The first test reaches the unit screen
 * from the calculator tab, opens the popup, and decodes its QR code to check the link. It then
 * taps the album and system targets and checks the MediaStore insert and the chooser intent with
 * its FileProvider URI. The second test opens the graph tab, answers the page's screenshot request
 * with a quoted base64 PNG, and checks that the popup shows that picture and that each messaging
 * target shows an install toast. Before each test, utilcode is initialized with the test
 * application.
 */
package com.drasavel.math.popup;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Toast;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.drasavel.math.MainActivityBack;
import com.drasavel.math.R;
import com.drasavel.math.activity.UnitLenActivity;
import com.drasavel.math.fm.CalcFragment;
import com.drasavel.math.fm.FunFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.core.RouterTestContext;
import java.io.ByteArrayOutputStream;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Unit screen -> share: the popup shows a QR code of the download link; "album" saves a PNG and
 * "system" opens the share sheet with a FileProvider content URI.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePopupTest {

    /**
     * utilcode's Utils must know the application before the screens' utilcode calls run, including
     * the toasts read later.
     */
    @Before
    public void initUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Measures at 1080 px wide and at most height tall, then lays out, so the RecyclerView binds
     * the children that item() searches; without a layout it has no children.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        // Runs work posted during layout before any item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches only attached children, so the wanted item must fall inside the laid-out height;
     * the first match wins, and no match throws an AssertionError naming the item.
     */
    private static View item(RecyclerView list, String name, int textId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(textId);
            if (text != null && name.contentEquals(text.getText())) {
                return child;
            }
        }
        throw new AssertionError("no item " + name);
    }

    @Test
    public void shareFromUnitScreenShowsQrSavesToAlbumAndSharesThroughFileProvider() throws Exception {
        // Calculator tab -> "Length" -> the unit screen's share button.
        CalcFragment fragment = (CalcFragment) openTab(0);
        RecyclerView categories = fragment.getView().findViewById(R.id.rv);
        // 20000 px tall, so every category row is laid out, not only the first screenful.
        layout(categories, 20000);
        item(categories, "Length", R.id.tv_name).findViewById(R.id.sl_calc).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UnitLenActivity activity = Robolectric.buildActivity(UnitLenActivity.class, started).setup().get();
        activity.findViewById(R.id.ll_share).performClick();
        // Advances the looper clock by 400 ms, so any delayed work before the popup appears runs
        // first.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        View content = window.getContentView();

        // The QR code decodes to the download link with the channel.
        Bitmap qr = ((BitmapDrawable) ((ImageView) content.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white; decode throws if no QR code is
        // found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The channel is read from the running application, so the expected link matches whatever
        // channel this build reports.
        String channel = com.drasavel.baseframework.BaseApplication.instance.getChannelName();
        assertEquals("http://203.0.113.10:3010/index.html?channel=" + channel + "&app-type=2", link);
        // The picture being shared is shown, and the share card was drawn for the targets.
        assertNotNull(((ImageView) content.findViewById(R.id.iv_img)).getDrawable());
        assertNotNull(((ImageView) content.findViewById(R.id.iv_share_content)).getDrawable());

        RecyclerView list = content.findViewById(R.id.list_share_type);
        // Laid out at most 400 px tall, so the share target items are attached before item() looks
        // them up.
        layout(list, 400);

        // Album: one PNG goes into MediaStore.
        item(list, activity.getString(R.string.text_album), R.id.tv_type_name).performClick();
        // Any single matching insert passes; inserts to other URIs or of other types are ignored.
        boolean savedPng = false;
        for (ShadowContentResolver.InsertStatement insert
                : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            // Requires both the external images URI and the image/png MIME type.
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri())
                    && "image/png".equals(insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE))) {
                savedPng = true;
            }
        }
        assertTrue(savedPng);

        // System: a chooser around ACTION_SEND with a content URI of the app's FileProvider.
        item(list, activity.getString(R.string.text_system), R.id.tv_type_name).performClick();
        // Read from the activity's shadow, because the activity starts the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority ties the URI to the app's own FileProvider rather than to a plain file
        // path.
        assertEquals("com.drasavel.math.fileprovider", stream.getAuthority());
        // A non-empty cache file shows the picture was written before it was shared.
        assertTrue(new File(activity.getCacheDir(), "math_tmp.png").length() > 0);
    }

    /** The text shown by the latest toast: utilcode shows it in the toast's own view. */
    private static String toastText() {
        // Idles first, so a toast posted by the click is shown before it is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // If no toast was shown, getLatestToast gives null and this line throws, which fails the
        // test.
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void shareFromGraphTabShowsThePageScreenshot_andWeChatAndQqRunThroughTheirSdks() {
        // Graph tab -> share: the page is asked for its screenshot (base64 PNG, as evaluateJavascript
        // hands back a JS string: in quotes).
        RouterTestContext.useCurrentApplication();
        MainActivityBack main = Robolectric.buildActivity(MainActivityBack.class).setup().get();
        // ll_two is the graph tab, whose fragment is tagged "f1".
        main.findViewById(R.id.ll_two).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        FunFragment graph = (FunFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        WebView page = graph.getAgentWeb().getWebCreator().getWebView();
        graph.getView().findViewById(R.id.sl_share).performClick();
        // Only recorded by the shadow; the test supplies the page's reply through the callback
        // below.
        assertEquals("captureScreenshots()", shadowOf(page).getLastEvaluatedJavascript());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x30 size lets the width check prove that the popup shows this decoded picture and
        // not some other one.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Bitmap shown = ((BitmapDrawable) ((ImageView) content.findViewById(R.id.iv_img)).getDrawable()).getBitmap();
        // Width 40 matches the bitmap sent through the callback.
        assertEquals(40, shown.getWidth());
        RecyclerView list = content.findViewById(R.id.list_share_type);
        layout(list, 400);

        // Neither app is on this device: each SDK's check sends the user to install it.
        item(list, main.getString(R.string.text_wechat_friend), R.id.tv_type_name).performClick();
        assertEquals(main.getString(R.string.text_install_wechat_tip), toastText());
        // Cleared between taps, so a target that shows no toast cannot pass on the previous
        // target's toast.
        ShadowToast.reset();
        item(list, main.getString(R.string.text_wechat_circle), R.id.tv_type_name).performClick();
        assertEquals(main.getString(R.string.text_install_wechat_tip), toastText());
        ShadowToast.reset();
        item(list, main.getString(R.string.text_qq_friend), R.id.tv_type_name).performClick();
        assertEquals(main.getString(R.string.text_install_qq_tip), toastText());
    }
}
