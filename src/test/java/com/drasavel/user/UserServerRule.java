package com.drasavel.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.core.TestSupport;
import app.user.UserSession;
import server.MathServer;

/**
 * The server stand-in for each user-screen test (a JUnit rule: started before the test's own set-up,
 * shut down after it), and the text of the last toast.
 */
final class UserServerRule extends ExternalResource {
    static MathServer server;

    @Override
    protected void before() throws Exception {
        // utilcode registers itself through its library manifest, which the test build does not merge.
        Utils.init(RuntimeEnvironment.getApplication());
        server = TestSupport.startServer();
        UserSession.clearLogin();
    }

    @Override
    protected void after() {
        UserSession.clearLogin();
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

}
