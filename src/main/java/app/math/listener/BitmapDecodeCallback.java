/*
 * Decodes a Base64 string received from a WebView into a Bitmap and hands it to the Kotlin
 * callback. If anything in the try block throws, it runs the h0_2 steps, shows the retry text and
 * calls the callback with null. The owner fragment's loadingDialog is cancelled afterwards on both
 * paths, so it must be non-null.
 */
package app.math.listener;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.math.R;
import com.drasavel.math.fm.FunFragment;

import kotlin.jvm.functions.Function1;
import db.PendingMarker;

/**
 * 解码图片生产的位图
 */
public final class BitmapDecodeCallback implements ValueCallback {
    public final Function1 callback;
    public final FunFragment owner;

    public BitmapDecodeCallback(Function1 callback, FunFragment owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String) o;
        final int defaultType = FunFragment.DEFAULT_TYPE;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // catch below handles.
            final byte[] decode = Base64.decode(s, 0);
            // decodeByteArray returns null instead of throwing for bytes it cannot decode, so the
            // callback can get null on this path too. An exception thrown by the callback itself
            // also goes to the catch, which calls it again with null.
            this.callback.invoke(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        }
        catch (Exception ex) {
            h0_2.e.a(-1);
            h0_2.e.b();
            h0_2.c(PendingMarker.getString(R.string.text_error_retry, null), 0);
            this.callback.invoke(null);
        }
        final Dialog loadingDialog = this.owner.loadingDialog;
        loadingDialog.cancel();
    }
}
