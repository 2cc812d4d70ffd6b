/*
 * Drives a signed-in save of the graph tab's function from start to finish under Robolectric. The
 * test opens the graph tab and taps save in the tools dialog. It then answers the page's recorded
 * JavaScript request with a JSON of state and PNG, and checks that the collected flag is set. Next
 * it opens the collection screen, checks the single saved row, taps it, and checks that the graph
 * screen loads a bean with the same id, state and name. The @After hook signs out and empties the
 * collection, so each test starts from an empty store.
 */
package com.drasavel.math.graph;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.core.TestSupport.row;
import static app.core.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import app.adapter.FunCollectAdapter;
import com.drasavel.math.activity.CollectActivity;
import com.drasavel.math.activity.GraphV2Activity;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.dialog.FunCopyDialog;
import com.drasavel.math.fm.FunFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

import app.core.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Graph tab -> tools -> save (signed in): the graph page is asked for its state and picture, the
 * function lands in the collection's function tab, and opening it there shows it in
 * GraphV2Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphSaveTest {
    /**
     * The state string the fake page returns; it is compared verbatim with the reopened bean's
     * state, so saving and loading must keep it unchanged.
     */
    private static final String STATE = "{\"version\":10,\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.5,\"xmax\":10,\"ymax\":7.5}},"
            + "\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=x^{2}\"}]}}";

    /** What the page's getFunAllInfo() hands back through evaluateJavascript: an object's JSON. */
    private static String pageAnswer() {
        // An 8x8 blank bitmap is enough, because only a decodable base64 PNG is needed for the
        // saved picture.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject answer = new JsonObject();
        answer.addProperty("funState", STATE);
        // NO_WRAP keeps the base64 on one line, so the JSON string value holds no line breaks.
        answer.addProperty("bitmap", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // Returned as plain object JSON, not wrapped in quotes like a JS string.
        return new Gson().toJson(answer);
    }

    @After
    public void clearStore() {
        // Runs even when the test fails, so a saved function or a signed-in session cannot carry
        // over into the next test.
        TestSupport.signOutAndEmptyCollection();
    }

    @Test
    public void aSavedGraphIsListedInTheCollection_andOpensInTheGraphScreen() {
        TestSupport.signInWithEmptyCollection();
        // Granted before the save tap, so the image permissions are already held when the save
        // runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        FunFragment graph = (FunFragment) openTab(1);
        settle();
        // The bean shown before saving is the reference for the id and name checks after
        // reopening.
        FunCollectBean current = graph.viewModel.currentBean.getValue();
        assertNotNull(current);
        graph.getView().findViewById(R.id.sl_tools).performClick();
        FunCopyDialog tools = (FunCopyDialog) ShadowDialog.getLatestDialog();
        // Tapping save makes the fragment call evaluateJavascript on its page instead of saving at
        // once.
        tools.getBinding().shadowOne.performClick();

        WebView page = graph.getAgentWeb().getWebCreator().getWebView();
        // The shadow only records the script and its callback without running them, so the test
        // itself must deliver the page's answer.
        assertEquals("getFunAllInfo()", shadowOf(page).getLastEvaluatedJavascript());
        ValueCallback<String> answer = shadowOf(page).getLastEvaluatedJavascriptCallback();
        answer.onReceiveValue(pageAnswer());
        // Drains pending work so the save completes before isCollected is read.
        settle();
        assertTrue(graph.viewModel.isCollected.getValue());

        // key_index 0 opens the collection on its function tab, whose pager fragment is tagged
        // "f0".
        Intent collection = new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class).putExtra("key_index", 0);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, collection).setup().get();
        settle();
        Fragment functions = collect.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = functions.getView().findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list handed back to its own adapter keeps one row.
        FunCollectAdapter listed = (FunCollectAdapter) list.getAdapter();
        // Handing the adapter's own list back must not duplicate rows, so the count stays 1.
        listed.setItems(listed.items);
        assertEquals(1, listed.getItemCount());
        View row = row(list, 0);
        assertEquals(current.getName(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();
        settle();
        // The row click only records the intent; the test builds GraphV2Activity from it itself.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GraphV2Activity.class.getName(), open.getComponent().getClassName());
        GraphV2Activity screen = Robolectric.buildActivity(GraphV2Activity.class, open).setup().get();
        settle();
        // The graph screen must host a single fragment, the FunFragment in fl_container.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        FunFragment shown = (FunFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FunCollectBean opened = shown.viewModel.currentBean.getValue();
        assertEquals(current.getId(), opened.getId());
        // State equality shows that the saved funState went through the store and back unchanged.
        assertEquals(STATE, opened.getData().getState());
        assertEquals(current.getName(), ((TextView) shown.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
