/*
 * Exercises the graph tab (FunFragment) while signed in with an empty collection. The graph page
 * never really loads under Robolectric, so the test calls the WebViewClient's onPageFinished
 * itself, reads the last JavaScript the shadow WebView recorded, and answers getFunc() through the
 * recorded callback. The first test picks a demo from the menu, copies it through the tools dialog
 * and pastes it back as a new current function. The second saves the current graph, adds one more,
 * and renames the saved one from the menu's collection list. The @After method signs out and
 * empties the collection.
 */
package com.drasavel.math.graph;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static app.core.TestSupport.row;
import static app.core.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.dialog.FunCopyDialog;
import com.drasavel.math.fm.FunFragment;

import app.core.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Graph tab menu and tools: a demo picked in the menu is sent to the graph page; copying puts the
 * page's state on the clipboard and pasting it makes it the current function again.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphMenuTest {

    @After
    public void clearStore() {
        // Runs even when an assertion fails, so saved graphs do not leak into the next test.
        TestSupport.signOutAndEmptyCollection();
    }

    @Test
    public void aDemoFromTheMenuLoads_andCopyThenPasteRestoresIt() {
        TestSupport.signInWithEmptyCollection();
        // Tab 1 is the graph tab.
        FunFragment graph = (FunFragment) openTab(1);
        settle();
        WebView page = graph.getAgentWeb().getWebCreator().getWebView();
        assertEquals("file:///android_asset/main/math.html", shadowOf(page).getLastLoadedUrl());
        // Calls onPageFinished by hand, since the shadow WebView only records the URL; this is
        // what makes the fragment send the current function.
        shadowOf(page).getWebViewClient().onPageFinished(page, graph.getInitialUrl());
        settle();
        // Once loaded, the page is given the current function.
        String first = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(first, first.startsWith("setFunc('"));

        graph.getView().findViewById(R.id.ll_menu).performClick();
        settle();
        // "f0" is the demo list inside the menu.
        Fragment demos = graph.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = demos.getView().findViewById(R.id.rv);
        // The menu holds 35 demos; the first is the one named by text_fun_demo_title_zx_1, whose
        // state sent to the page contains "y=mx+b".
        assertEquals(35, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        settle();
        FunCollectBean demo = graph.viewModel.currentBean.getValue();
        assertEquals(graph.getString(R.string.text_fun_demo_title_zx_1), demo.getName());
        String sent = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(sent, sent.startsWith("setFunc('") && sent.contains("y=mx+b"));

        graph.getView().findViewById(R.id.sl_tools).performClick();
        FunCopyDialog tools = (FunCopyDialog) ShadowDialog.getLatestDialog();
        // shadowThree is the copy action: it asks the page for its state with getFunc().
        tools.getBinding().shadowThree.performClick();
        assertEquals("getFunc()", shadowOf(page).getLastEvaluatedJavascript());
        String state = demo.getData().getState();
        // Answers getFunc() with the demo's own state, as the page would; the fragment puts it on
        // the clipboard after "TRY_FUN_PREFIX".
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(state);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TRY_FUN_PREFIX" + state, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        graph.getView().findViewById(R.id.sl_tools).performClick();
        // frameLayout is the paste action; it also asks getFunc() first.
        tools.getBinding().frameLayout.performClick();
        assertEquals("getFunc()", shadowOf(page).getLastEvaluatedJavascript());
        // The page answers with an empty list, yet the pasted function takes the clipboard state;
        // it becomes a new bean, so its id differs from the demo's.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"expressions\":{\"list\":[]}}");
        settle();
        FunCollectBean pasted = graph.viewModel.currentBean.getValue();
        assertNotEquals(demo.getId(), pasted.getId());
        assertEquals(state, pasted.getData().getState());
    }

    @Test
    public void renamingASavedGraphInTheMenuShowsTheNewName() {
        TestSupport.signInWithEmptyCollection();
        // Granting these lets the save action go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        FunFragment graph = (FunFragment) openTab(1);
        settle();
        WebView page = graph.getAgentWeb().getWebCreator().getWebView();
        graph.getView().findViewById(R.id.sl_tools).performClick();
        ((FunCopyDialog) ShadowDialog.getLatestDialog()).getBinding().shadowOne.performClick();
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "{\"funState\":\"{\\\"expressions\\\":{\\\"list\\\":[]}}\",\"bitmap\":\"\"}");
        settle();
        // isCollected turns true once the current graph is saved.
        assertTrue(graph.viewModel.isCollected.getValue());
        FunCollectBean other = new FunCollectBean("other", "Line", null, null, true, 0, null, Long.MAX_VALUE);
        // Adds a second saved graph straight through the view model, so the list has two rows.
        graph.viewModel.addToCollectList(other);

        graph.getView().findViewById(R.id.ll_menu).performClick();
        settle();
        // stvFunCollect switches the menu to the saved-graphs list, found below by the tag "f1".
        graph.funcMenuPopup.binding.stvFunCollect.performClick();
        settle();
        Fragment saved = graph.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView list = saved.getView().findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rename opened on the other graph and cancelled, then on the saved one.
        row(list, 0).findViewById(R.id.siv_update).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.siv_close).performClick();
        // Row 1 is the graph saved through the tools dialog; row 0 is the one added directly.
        row(list, 1).findViewById(R.id.siv_update).performClick();
        settle();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.set)).setText("Parabola");
        rename.findViewById(R.id.stv_save).performClick();
        settle();
        // Renaming the current graph also updates the title on the graph tab.
        assertEquals("Parabola", ((android.widget.TextView) graph.getView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(MmkvUtils.getString("key_collect_fun_list", "").contains("Parabola"));
        // The rename went to one graph only; the other keeps its name.
        assertEquals("Line", other.getName());
    }
}
