/*
 * Calls GeometricDetailViewModel.computeResults directly for shapes picked by id and checks the
 * printed results: a regular polygon from its side count and circumradius, and whole-number
 * results printed without exponent notation. compute() hands the view model a bean whose two
 * result slots are a list the test keeps, so it can read the results straight from that list.
 */
package com.drasavel.math.geometry;

import static org.junit.Assert.assertEquals;


import org.robolectric.RuntimeEnvironment;

import com.drasavel.math.bean.GeometricDetailBean;
import com.drasavel.math.bean.Pair2;
import com.drasavel.math.vm.GeometricDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Shape rules that were wrong: the regular polygon from its circumradius, results printed in
 * exponent form.
 */
@RunWith(RobolectricTestRunner.class)
public class GeometricFormulaRulesTest {

    /**
     * Inputs beyond the given ones are padded with "" up to the six the view model takes; the
     * results are read from the same list the bean was given.
     */
    private static ArrayList<Pair2<String, String>> compute(int id, String... inputs) {
        GeometricDetailViewModel viewModel = new GeometricDetailViewModel(RuntimeEnvironment.getApplication());
        ArrayList<Pair2<String, String>> results = new ArrayList<>();
        results.add(new Pair2<>("first", ""));
        results.add(new Pair2<>("second", ""));
        // The bean is set directly on _beanState; the second argument and the empty list are only
        // what the constructor needs here.
        viewModel._beanState.setValue(new GeometricDetailBean(id, 0, new ArrayList<>(), results));
        String[] six = new String[6];
        for (int i = 0; i < 6; i++) {
            six[i] = i < inputs.length ? inputs[i] : "";
        }
        // Slot 0's second value is the printed result the tests read.
        viewModel.computeResults(six[0], six[1], six[2], six[3], six[4], six[5]);
        return results;
    }

    @Test
    public void squareFromCircumradiusOneHasAreaTwo() {
        // n = 4, R = 1: n * R^2 * sin(90°) / 2 = 2
        assertEquals("2", compute(6, "4", "1").get(0).getSecond());
        // n = 6, R = 2: 6 * 4 * sin(60°) / 2 = 10.392...
        assertEquals("10.392", compute(6, "6", "2").get(0).getSecond().substring(0, 6));
    }

    @Test
    public void wholeResultsPrintWithoutExponent() {
        // pyramid: base 3, height 10 -> 10
        assertEquals("10", compute(10, "3", "10").get(0).getSecond());
        // parallelogram: 20 * 5 -> 100
        assertEquals("100", compute(1, "20", "5").get(0).getSecond());
    }
}
