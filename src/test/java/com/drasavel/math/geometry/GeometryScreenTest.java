/*
 * Drives the geometry tab and GeometricDetailActivity through their views. tapShape() lays the
 * tab's shape list out large enough to bind every row, clicks the row with the matching name and
 * returns the intent that was queued, or null when nothing started. submit() fills the two inputs,
 * clicks submit and idles the main looper, so each assertion sees the results and any toast. One
 * test delivers the shape list to GeometricListActivity a second time and checks that the
 * adapter's count does not change.
 */
package com.drasavel.math.geometry;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import app.adapter.GeometryListAdapter;
import com.drasavel.math.activity.GeometricListActivity;
import com.drasavel.math.activity.GeometricDetailActivity;
import com.drasavel.math.bean.GeometricBean;
import com.drasavel.math.fm.GeometryFragment;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Geometry tab -> a shape -> inputs -> submit shows the results in their slots.
 */
@RunWith(RobolectricTestRunner.class)
public class GeometryScreenTest {

    @Before
    public void initUtilcode() {
        // utilcode's own init provider is not in this manifest; toasts and the request
        // parameters need it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Taps the shape called name on the geometry tab; returns the started intent or null. */
    private static Intent tapShape(String name) {
        // Tab 3 is the geometry tab.
        GeometryFragment fragment = (GeometryFragment) openTab(3);
        RecyclerView shapes = fragment.getView().findViewById(R.id.rv);
        // A RecyclerView only creates rows for the area it is laid out in, so a 1080 x 20000
        // layout gives every shape a child view to search.
        shapes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        shapes.layout(0, 0, 1080, 20000);
        for (int i = 0; i < shapes.getChildCount(); i++) {
            View child = shapes.getChildAt(i);
            // Matches the row's name text by its characters alone; the first match wins.
            if (name.contentEquals(((TextView) child.findViewById(R.id.tv_name)).getText())) {
                child.findViewById(R.id.sl_calc).performClick();
                // Returns whatever activity the click queued, or null when the click started
                // nothing.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // Thrown when no laid-out row has that name.
        throw new AssertionError("no shape " + name);
    }

    /**
     * Like tapShape, but the shape must open GeometricDetailActivity.
     */
    private static Intent openShape(String name) {
        Intent started = tapShape(name);
        assertNotNull(started);
        assertEquals(GeometricDetailActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String text(GeometricDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void submit(GeometricDetailActivity activity, String first, String second) {
        ((EditText) activity.findViewById(R.id.set1)).setText(first);
        ((EditText) activity.findViewById(R.id.set2)).setText(second);
        activity.findViewById(R.id.sl_submit).performClick();
        // Runs the work the click posted to the main looper, so results and toasts are in place
        // when submit returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rectangleThreeByFourGivesAreaTwelveAndPerimeterFourteen() {
        GeometricDetailActivity activity = Robolectric.buildActivity(GeometricDetailActivity.class, openShape("Rectangle")).setup().get();
        // Sides 3 and 4: perimeter 2 x (3 + 4) = 14, area 3 x 4 = 12.
        submit(activity, "3", "4");
        assertEquals("Perimeter", text(activity, R.id.tv_result_title2));
        assertEquals("14", text(activity, R.id.tv_result2));
        assertEquals("Area", text(activity, R.id.tv_result_title3));
        assertEquals("12", text(activity, R.id.tv_result3));
    }

    @Test
    public void circleFromRadiusOrDiameterFillsTheSameSlots() {
        // The circle is a member shape: logged out, the tap opens nothing.
        assertNull(tapShape("Circle"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeometricDetailActivity.class);
        // The detail screen is opened with the circle's bean in the intent, as a signed-in member
        // would reach it.
        intent.putExtra("geometric_detail_type", new GeometricBean(4, "Circle", 1, 0, true));
        GeometricDetailActivity activity = Robolectric.buildActivity(GeometricDetailActivity.class, intent).setup().get();
        // Radius 1 gives area pi = 3.14159... and circumference 2 x pi = 6.28318....
        submit(activity, "1", "");
        assertTrue(text(activity, R.id.tv_result1).startsWith("3.14159"));
        assertTrue(text(activity, R.id.tv_result2).startsWith("6.28318"));

        // Diameter 2 is the same circle, so the same two slots show the same values.
        submit(activity, "", "2");
        assertTrue(text(activity, R.id.tv_result1).startsWith("3.14159"));
        assertTrue(text(activity, R.id.tv_result2).startsWith("6.28318"));
    }

    @Test
    public void theShapeListDeliveredAgainShowsEachShapeOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeometricListActivity.class).putExtra("geometric_type", 1);
        GeometricListActivity activity = Robolectric.buildActivity(GeometricListActivity.class, intent).setup().get();
        GeometryListAdapter shapes = (GeometryListAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        int count = shapes.getItemCount();
        assertTrue(count > 0);
        // Delivering the adapter's own items again must leave the count unchanged, so each shape
        // shows once.
        activity.getViewModel().currentList.setValue(shapes.items);
        assertEquals(count, shapes.getItemCount());
    }

    @Test
    public void emptyInputShowsTheInputTip() {
        GeometricDetailActivity activity = Robolectric.buildActivity(GeometricDetailActivity.class, openShape("Rectangle")).setup().get();
        submit(activity, "", "");
        // Both inputs empty: the input tip is toasted and no result is shown.
        assertEquals(activity.getString(R.string.txt_geometry_input_error_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_result3));
    }
}
