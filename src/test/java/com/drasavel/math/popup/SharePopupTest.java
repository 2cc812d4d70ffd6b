package com.drasavel.math.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePopupTest {

    private static View item(RecyclerView list, int nameId) {
        String name = list.getContext().getString(nameId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tv_type_name);
            if (name.contentEquals(text.getText())) {
                return child;
            }
        }
        throw new AssertionError("no share target " + name);
    }

    @Test
    public void popupShowsQrOfTheLinkSavesToAlbumAndSharesThroughFileProvider() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);

        SharePopup popup = new SharePopup(activity, picture, "", "share_unit");
        popup.m();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        // The QR code decodes to the download link with the channel.
        Bitmap qr = ((BitmapDrawable) popup.binding.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(text, text.startsWith("http://203.0.113.10:3010/index.html?channel="));
        assertTrue(text, text.endsWith("&app-type=2"));

        // The share card was drawn into the image the targets send.
        assertNotNull(((android.widget.ImageView) popup.binding.ivShareContent).getDrawable());

        RecyclerView list = (RecyclerView) popup.binding.listShareType;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        // Album: one PNG goes into MediaStore.
        item(list, R.string.text_album).performClick();
        boolean savedPng = false;
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement insert
                : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri())
                    && "image/png".equals(insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE))) {
                savedPng = true;
            }
        }
        assertTrue(savedPng);

        // System: a chooser around ACTION_SEND with a content URI of the app's FileProvider.
        item(list, R.string.text_system).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.drasavel.math.fileprovider", stream.getAuthority());
        File png = new File(activity.getCacheDir(), "math_tmp.png");
        assertTrue(png.length() > 0);
    }
}
