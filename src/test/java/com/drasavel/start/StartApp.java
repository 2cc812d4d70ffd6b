/*
 * Starts a local MathServer, points the app's HTTP base URL at it through a system property, and
 * builds the launch activity under Robolectric with native graphics. It then prints every visible,
 * non-empty text in the window's view tree and writes a PNG of the decor view. The server is shut
 * down in finally, so it stops even when launching or drawing throws.
 */
package com.drasavel.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavel.lib_http.RetrofitServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.MathServer;

/**
 * The README's start command (not a test; run with -Dtest=StartApp): starts the server stand-in,
 * launches the launcher activity the way the system would, prints the texts on screen and saves a
 * screenshot to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MathServer server = new MathServer();
        server.start(0);
        // Set before the activity is built, so that requests made during launch can see the
        // server's URL.
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.baseUrl());
        try {
            // The intent comes from the package manager's launch lookup, so it carries the action
            // and category the system would send, rather than one built by hand.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setup() takes the activity through create, start and resume, so its views are
            // attached and sized before they are printed or drawn.
            Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName());
            printTexts(root);
            saveScreenshot(root, new File("target/screens/start.png"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Walks the tree depth-first, parent before children. A view that is not VISIBLE cuts off its
     * whole subtree, so texts inside a hidden group are never printed. Subclasses of TextView,
     * such as buttons and edit fields, are printed too.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void saveScreenshot(View root, File file) throws Exception {
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // gets a 1x1 bitmap instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs' result is ignored: if the folder
        // already exists nothing changes, and a real failure surfaces when the stream is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
