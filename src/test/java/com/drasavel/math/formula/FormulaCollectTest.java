/*
 * Drives the Formulas tab through a category into FormulaActivity, collects the first formula
 * while signed in, and checks that CollectActivity's formula tab lists it. Uncollecting it there
 * through the confirm dialog empties the tab and stores an empty JSON list under
 * "key_collect_formula_list". TestSupport signs in with an empty collection first, and the @After
 * method signs out and empties the collection, so each run starts from the same store.
 */
package com.drasavel.math.formula;

import static app.core.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.core.TestSupport.row;
import static app.core.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.R;
import com.drasavel.math.activity.CollectActivity;
import com.drasavel.math.activity.FormulaActivity;
import com.drasavel.math.bean.FormulaBean;

import app.adapter.FormulaAdapter;
import app.core.TestSupport;
import app.dialog.CommonDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Formulas tab -> a category -> its formulas; collecting one (signed in) lists it in the
 * collection's formula tab, and uncollecting it there removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaCollectTest {

    /**
     * Runs even when an assertion fails, so collected items and the sign-in do not leak into other
     * tests.
     */
    @After
    public void clearStore() {
        TestSupport.signOutAndEmptyCollection();
    }

    @Test
    public void aCategoryShowsItsFormulas_andCollectingOneListsItInTheCollection() {
        TestSupport.signInWithEmptyCollection();
        Fragment tab = openTab(2);
        // settle() lets the tab's pending work finish before the list is read.
        settle();
        RecyclerView categories = tab.getView().findViewById(R.id.rv);
        // The formulas tab lists 12 categories.
        assertEquals(12, categories.getAdapter().getItemCount());
        row(categories, 0).findViewById(R.id.sl_calc).performClick();
        // Clicking a category only queues the start intent; the test builds the activity from that
        // intent itself.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FormulaActivity.class.getName(), open.getComponent().getClassName());
        // The first category sends formula_type 1; a 0 would mean the extra is missing, since 0 is
        // the default passed here.
        assertEquals(1, open.getIntExtra("formula_type", 0));

        FormulaActivity screen = Robolectric.buildActivity(FormulaActivity.class, open).setup().get();
        settle();
        RecyclerView formulas = screen.findViewById(R.id.rv);
        FormulaAdapter adapter = (FormulaAdapter) formulas.getAdapter();
        // Category 1 holds 5 formulas.
        assertEquals(5, adapter.getItemCount());
        TextView first = row(formulas, 0).findViewById(R.id.tv_des);
        // Keeps the first formula's text so the collection row can be matched against it later.
        String collected = first.getText().toString();
        row(formulas, 0).findViewById(R.id.iv_coll).performClick();
        settle();
        // The adapter's bean is now marked collected.
        assertTrue(((FormulaBean) adapter.items.get(0)).isCollect());

        // key_index 1 makes CollectActivity open with the formula tab, found below by the fragment
        // tag "f1".
        Intent collection = new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class).putExtra("key_index", 1);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, collection).setup().get();
        settle();
        Fragment formulaTab = collect.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView list = formulaTab.getView().findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        // tv_cur2 shows the count of collected formulas.
        assertEquals("1", ((TextView) collect.findViewById(R.id.tv_cur2)).getText().toString());
        assertEquals(collected, ((TextView) row(list, 0).findViewById(R.id.tv_des)).getText().toString());

        // Uncollecting from the collection asks first; deleteLayout in the dialog confirms.
        row(list, 0).findViewById(R.id.iv_coll).performClick();
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        ((View) ask.binding.deleteLayout).performClick();
        settle();
        assertEquals(View.VISIBLE, formulaTab.getView().findViewById(R.id.cl_no_data).getVisibility());
        // The stored collection is the JSON text of an empty list.
        assertEquals("[]", MmkvUtils.getString("key_collect_formula_list", ""));
    }
}
