package com.drasavel.user;

import com.drasavel.lib_http.RetrofitServiceManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.user.UserSession;
import server.MathServer;

/** The server stand-in for the user-screen tests, and a wait that keeps the main looper running. */
final class UserServerRule {
    static MathServer server;

    private UserServerRule() {
    }

    static void start() throws Exception {
        // utilcode registers itself through its library manifest, which the test build does not merge.
        Utils.init(RuntimeEnvironment.getApplication());
        server = new MathServer();
        server.start(0);
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.baseUrl());
        UserSession.clearLogin();
    }

    static void stop() throws Exception {
        UserSession.clearLogin();
        server.shutdown();
    }

    /** Text of the last toast, whether set as toast text or shown in the toast's own view. */
    static String latestToastText() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
