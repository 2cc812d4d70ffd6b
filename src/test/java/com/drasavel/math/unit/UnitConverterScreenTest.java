/*
 * Drives the unit converter screens from the calculator tab under Robolectric. openCategory taps a
 * category by name and returns the recorded intent, and the test builds that activity. The test
 * then types into one row's field and reads the converted values from other rows. row() lays the
 * recycler out again before each lookup, so values rebound after typing are the ones read. Length
 * opens UnitLenActivity and Temperature opens UnitDetailActivity.
 */
package com.drasavel.math.unit;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import app.adapter.UnitDetailAdapter;
import com.drasavel.math.activity.UnitDetailActivity;
import com.drasavel.math.activity.UnitLenActivity;
import com.drasavel.math.fm.CalcFragment;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calculator tab -> a unit category -> typing a value converts every other row.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterScreenTest {

    @Before
    public void initUtilcode() {
        // utilcode's own init provider is not in this manifest; toasts and the request
        // parameters need it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * An exact 1080×20000 size binds every row; idling then runs posted adapter updates before
     * rows are read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row (item view) of recycler whose tv_name text is name. */
    private static View row(RecyclerView recycler, String name) {
        // Laying out on every lookup picks up rows rebound after a text change or a list update.
        layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            TextView label = child.findViewById(R.id.tv_name);
            // The first row whose label matches is returned; if none matches, an AssertionError
            // naming the row is thrown.
            if (label != null && name.contentEquals(label.getText())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String value(RecyclerView recycler, String name) {
        return ((EditText) row(recycler, name).findViewById(R.id.et)).getText().toString();
    }

    /** Opens the calculator tab, taps the category called name and returns the started intent. */
    private static Intent openCategory(String name) {
        CalcFragment fragment = (CalcFragment) openTab(0);
        RecyclerView categories = fragment.getView().findViewById(R.id.rv);
        row(categories, name).findViewById(R.id.sl_calc).performClick();
        // Nothing is launched here; the intent is only recorded, and the caller builds the
        // activity from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void oneKilometreShowsMetresAndMiles() {
        Intent intent = openCategory("Length");
        assertEquals(UnitLenActivity.class.getName(), intent.getComponent().getClassName());
        UnitLenActivity activity = Robolectric.buildActivity(UnitLenActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv);
        // The shown list emitted again keeps its rows once each.
        UnitDetailAdapter shown = (UnitDetailAdapter) rows.getAdapter();
        int count = shown.getItemCount();
        // Posting the adapter's own list back into resultValue must leave the count unchanged,
        // with no row duplicated.
        activity.getViewModel().resultValue.setValue(shown.items);
        assertEquals(count, shown.getItemCount());

        ((EditText) row(rows, "Kilometre (km)").findViewById(R.id.et)).setText("1");

        // The value() lookup lays out and idles first, so conversions posted after typing have
        // landed before the field is read.
        assertEquals("1000", value(rows, "Metre (m)"));
        assertEquals("1000000", value(rows, "Millimetre (mm)"));
        // Tapping ll_subtitle2 shows the list with miles and yards; values carried over from 1 km
        // are checked by prefix, because only the leading digits are fixed here.
        activity.findViewById(R.id.ll_subtitle2).performClick();
        assertTrue(value(rows, "Mile (mi)").startsWith("0.6213"));
        assertTrue(value(rows, "Yard (yd)").startsWith("1093.6"));
    }

    @Test
    public void hundredCelsiusIsTwoHundredTwelveFahrenheit() {
        Intent intent = openCategory("Temperature");
        assertEquals(UnitDetailActivity.class.getName(), intent.getComponent().getClassName());
        UnitDetailActivity activity = Robolectric.buildActivity(UnitDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv);

        ((EditText) row(rows, "Celsius (°C)").findViewById(R.id.et)).setText("100");

        // 100 °C is 212 °F and 373.15 K.
        assertEquals("212", value(rows, "Fahrenheit (°F)"));
        assertEquals("373.15", value(rows, "Kelvin (K)"));
    }
}
