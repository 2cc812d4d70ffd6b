package com.drasavel.math.calc;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drasavel.math.R;
import com.drasavel.math.fm.CalcFragment;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calculator tab: the Basic button swaps the unit list for the calculator page in a web view; once
 * the page has loaded it is set to the basic keypad, and Scientific switches the same page.
 */
@RunWith(RobolectricTestRunner.class)
public class CalcTabTest {

    @Before
    public void initUtilcode() {
        // utilcode's own init provider is not in this manifest; toasts and the request
        // parameters need it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void basicButtonLoadsTheBasicCalculatorPage() {
        CalcFragment fragment = (CalcFragment) openTab(0);
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rv).getVisibility());

        root.findViewById(R.id.tv_basic).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, root.findViewById(R.id.rv).getVisibility());
        ViewGroup web = root.findViewById(R.id.ll_web);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(root.findViewById(R.id.tv_basic).isSelected());
        WebView page = (WebView) web.getChildAt(0);
        assertEquals("file:///android_asset/main/math_base.html", shadowOf(page).getLastLoadedUrl());

        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/main/math_base.html");
        assertEquals("showBasic('1')", shadowOf(page).getLastEvaluatedJavascript());
        root.findViewById(R.id.tv_scientific).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("showBasic('0')", shadowOf(page).getLastEvaluatedJavascript());
    }
}
