/*
 * Passes a WebView ValueCallback result, cast to String, to one of two receivers fixed at
 * construction. For kinds 0 and 1 the target is a Function1 that receives the string unchanged.
 * For other kinds the target is a GraphActivity: the string is Base64-decoded into a bitmap, and a
 * SharePopup tagged "share_graph" is built with an empty text. The graph path cancels the
 * activity's loadingDialog whether or not decoding worked, so that field must be non-null.
 */
package app.math.listener;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.math.GraphActivity;
import com.drasavel.math.R;
import com.drasavel.math.fm.FunFragment;
import com.drasavel.math.popup.SharePopup;

import kotlin.jvm.functions.Function1;

/**
 * WebView的回调事件
 */
public final class ValueCallbackAdapter implements ValueCallback {
    /**
     * Kinds 0 and 1 forward the string unchanged to a Function1; any other kind treats target
     * as a GraphActivity and shares a decoded image.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind, and a mismatched pair throws ClassCastException on the
     * first callback.
     */
    public final Object target;

    public ValueCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The parameter named target is the callback value, not the target field.
     */
    @Override
    public final void onReceiveValue(Object target) {
        switch (this.kind) {
            case 0:
                Function1 callback2 = (Function1) this.target;
                String s2 = (String) target;
                int defaultType = FunFragment.DEFAULT_TYPE;
                callback2.invoke(s2);
                return;
            case 1:
                Function1 callback3 = (Function1) this.target;
                String s3 = (String) target;
                int defaultType2 = FunFragment.DEFAULT_TYPE;
                callback3.invoke(s3);
                return;
            default:
                GraphActivity target2 = (GraphActivity) this.target;
                String s4 = (String) target;
                int defaultIndex = GraphActivity.DEFAULT_INDEX;
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws and is reported with the
                    // retry text through f_2.r.
                    byte[] decode = Base64.decode(s4, 0);
                    // decodeByteArray returns null rather than throwing for undecodable bytes, and
                    // that null is still passed to SharePopup.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0x0, decode.length);
                    SharePopup sharePopup = new SharePopup(target2, bitmap, "", "share_graph");
                    sharePopup.m();
                }
                catch (Exception ex) {
                    android.support.v4.media.f_2.r(h0_2.e, -1, R.string.text_error_retry, null, 0);
                }
                Dialog loadingDialog = target2.loadingDialog;
                // This runs after the try/catch, so the loading dialog closes on both the success
                // and the failure path.
                loadingDialog.cancel();
                return;
        }
    }
}
