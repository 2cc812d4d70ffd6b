/*
 * Shows messages as toasts in two ways. showToast hands a string resource to utilcode's
 * ToastUtils.showShort. show builds a toast from a ToastMessage, applying its gravity and duration
 * and putting its text into the custom toast_view layout.
 */
package com.drasavel.baseframework.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavel.math.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import shared.MergedCompanion;

import toast.ToastMessage;

public final class ToastHelper {
    public static final MergedCompanion Companion = new MergedCompanion(25, 0);
    public static final HashMap cache = new HashMap<>();
    /**
     * Held softly so this helper does not keep the Context alive; get() may return null once
     * memory runs low.
     */
    public final SoftReference<Context> contextRef;

    public final config.SharedConfig mainHandler = new config.SharedConfig(MainHandlerInitializer.INSTANCE);

    public ToastHelper(Context context) {
        contextRef = new SoftReference<>(context);
    }

    /** Shows a short toast with the given string resource. */
    public static void showToast(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    /**
     * Builds a new Toast on each call. Gravity is compared with ==, so only a plain Gravity.BOTTOM
     * gets the lift. A combined value such as BOTTOM|CENTER_HORIZONTAL gets a y offset of 0.
     */
    public static void show(final ToastMessage message, Context context) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // At density 2.0 the lift is 160px.
        int i = message.gravity;
        // Bottom-aligned toasts are lifted by 80dp
        toast.setGravity(i, 0, i == Gravity.BOTTOM ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, Resources.getSystem().getDisplayMetrics()) : 0);
        // Replaces the duration LENGTH_SHORT passed to makeText with the message's own.
        toast.setDuration(message.duration);
        // Inflated with a null parent, so the layout parameters on toast_view's root are not
        // applied; the message text goes into toast_tv.
        View inflate = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        ((TextView) inflate.findViewById(R.id.toast_tv)).setText(message.text);
        toast.setView(inflate);
        toast.show();
    }
}
