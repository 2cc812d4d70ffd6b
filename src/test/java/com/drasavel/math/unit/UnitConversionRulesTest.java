/*
 * Checks LenUnit.convertBetween on hand-built units and on library unit lists, comparing results
 * as plain strings with trailing zeros stripped. unit() builds a bean from a factor against the
 * standard unit, an offset and a reciprocal flag, and convert() runs one value from one unit into
 * another. The cases cover temperature offsets, reciprocal fuel units, the month and
 * square-centimetre factors, and three imperial length factors matched by name.
 */
package com.drasavel.math.unit;

import static org.junit.Assert.assertEquals;

import com.drasavel.math.bean.UnitDetailBean;
import com.drasavel.math.utils.LenUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.unit.AreaUnits;
import app.unit.TemperatureUnits;
import app.unit.TimeFactors;
import app.unit.FuelConsumptionUnits;

/**
 * The conversion rules that were wrong: temperature offsets, reciprocal fuel units, the month and
 * cm² factors, the imperial length factors against their labels.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConversionRulesTest {

    /**
     * Only the factor, offset and reciprocal flag vary; id 1, name "u" and the "0" string are the
     * same for every unit built here.
     */
    private static UnitDetailBean unit(BigDecimal standard, BigDecimal offset, boolean reciprocal) {
        return new UnitDetailBean(1, "u", standard, "0", offset, reciprocal);
    }

    private static String convert(String value, UnitDetailBean from, UnitDetailBean to) {
        // stripTrailingZeros with toPlainString turns 32.000 into "32" and prints 1E+10 as
        // "10000000000", so results compare as written.
        return LenUnit.convertBetween(new BigDecimal(value), from, to).stripTrailingZeros().toPlainString();
    }

    @Test
    public void temperaturesConvertWithTheirZeroOffsets() {
        UnitDetailBean c = unit(TemperatureUnits.ONE, BigDecimal.ZERO, false);
        UnitDetailBean f = unit(TemperatureUnits.NINE_FIFTHS, TemperatureUnits.F_OFFSET, false);
        UnitDetailBean k = unit(TemperatureUnits.ONE, TemperatureUnits.K_OFFSET, false);
        // The expected values follow F = C × 9/5 + 32 and K = C + 273.15; −40 is the point where
        // both scales agree.
        assertEquals("32", convert("0", c, f));
        assertEquals("273.15", convert("0", c, k));
        assertEquals("212", convert("100", c, f));
        assertEquals("100", convert("212", f, c));
        assertEquals("-40", convert("-40", f, c));
    }

    @Test
    public void litresPerHundredKilometresAreReciprocal() {
        UnitDetailBean kmPerLitre = unit(FuelConsumptionUnits.ONE, BigDecimal.ZERO, false);
        UnitDetailBean litresPer100 = unit(FuelConsumptionUnits.ONE_HUNDRED, BigDecimal.ZERO, true);
        UnitDetailBean mpgUk = unit(FuelConsumptionUnits.VALUE_2_82, BigDecimal.ZERO, false);
        // 20 km/L is 100 / 20 = 5 L/100 km; an input of 0 must give "0" rather than a division
        // error.
        assertEquals("5", convert("20", kmPerLitre, litresPer100));
        assertEquals("10", convert("10", litresPer100, kmPerLitre));
        // 10 L/100 km equals 10 km/L, so this result is 10 km/L expressed through the UK mpg
        // factor.
        assertEquals("28.2480936", convert("10", litresPer100, mpgUk));
        assertEquals("0", convert("0", kmPerLitre, litresPer100));
    }

    @Test
    public void aYearIsTwelveMonthsAndASquareKilometreIsTenBillionSquareCentimetres() {
        UnitDetailBean day = unit(TimeFactors.one, BigDecimal.ZERO, false);
        UnitDetailBean month = unit(TimeFactors.monthsPerDay, BigDecimal.ZERO, false);
        // 365 days must come out as exactly 12 months.
        assertEquals("12", convert("365", day, month));

        ArrayList<UnitDetailBean> metric = AreaUnits.buildUnits(0);
        // Index 5 is checked by name first, so a reordered list fails on the label instead of on
        // the factor.
        assertEquals("Square centimetre (cm²)", metric.get(5).getName());
        // 1 km² = (10^5 cm)² = 10^10 cm².
        assertEquals("10000000000", convert("1", metric.get(0), metric.get(5)));
    }

    @Test
    public void imperialLengthFactorsMatchTheirLabels() {
        ArrayList<UnitDetailBean> imperial = LenUnit.getUnits(1);
        // The metric list's entry at index 1 serves as the kilometre source.
        UnitDetailBean km = LenUnit.getUnits(0).get(1);
        for (UnitDetailBean unit : imperial) {
            String perKm = convert("1", km, unit);
            // Only three names are checked; other imperial units reach default and pass, and a
            // name missing from the list is never checked.
            switch (unit.getName()) {
                case "Fathom (ftm)":
                    // 1000 m / 1.8288 m = 546.80665, 1000 m / 0.9144 m = 1093.6133, and 1000 m /
                    // 0.0000254 m = 39370078.74.
                    assertEquals("546.80665", perKm);
                    break;
                case "Yard (yd)":
                    assertEquals("1093.6133", perKm);
                    break;
                case "Mil (thou)":
                    assertEquals("39370078.74", perKm);
                    break;
                default:
                    break;
            }
        }
    }
}
