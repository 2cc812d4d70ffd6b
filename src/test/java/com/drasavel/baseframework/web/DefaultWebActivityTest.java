/*
 * Checks that DefaultWebActivity, started with the extras the calculator popup sends, shows the
 * given title in its bar and loads the given page URL into its AgentWeb web view. Robolectric
 * loads no page, so the test reads the URL that the shadow WebView recorded from the load call.
 */
package com.drasavel.baseframework.web;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drasavel.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultWebActivityTest {

    @Test
    public void showsTheCalculatorPageTheIntentNames() {
        // The extras the calculator popup sends for its basic calculator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultWebActivity.class);
        intent.putExtra("URL_WEB_KEY", "file:///android_asset/main/math_base.html");
        intent.putExtra("TITLE_KEY", "Basic");
        intent.putExtra("TYPE_KEY", 2);
        // setup() takes the activity through create, start and resume, so the title view and the
        // web view exist before they are read.
        DefaultWebActivity activity = Robolectric.buildActivity(DefaultWebActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("Basic", title.getText().toString());
        // The activity's agentWeb field is read directly to reach the WebView it created.
        WebView webView = activity.agentWeb.getWebCreator().getWebView();
        assertEquals("file:///android_asset/main/math_base.html", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
