/*
 * Provides three tables of length units and the BigDecimal arithmetic that converts between them.
 * Each unit's standard is how many of that unit make one shared base amount, so a conversion
 * scales by the target's standard over the source's. In the metric table that base is one
 * kilometre, since the kilometre entry has standard 1 and the metre entry 1000. getUnits picks a
 * table by type and pairs each factor with an id and a label; convert does a single multiply or
 * divide, and convertBetween chains two such steps, adding offset and reciprocal handling.
 * getLenLevelByID maps a level id to its index in a separate level list.
 */
package com.drasavel.math.utils;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;
import com.drasavel.math.bean.UnitBeanKt;
import com.drasavel.math.bean.UnitDetailBean;

import views.ViewFinder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import res.ResourceUtils;

import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; because it is abstract, it cannot be instantiated directly.
 */
public abstract class LenUnit {

    /**
     * Metric standards counted per kilometre: 1000 metres, 10000 decimetres and so on up to
     * 1.0E+15 picometres, matching the labels of getUnits' default list.
     */
    public static final BigDecimal THOUSAND = new BigDecimal("1000");

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal TEN_THOUSAND = new BigDecimal("10000");
    public static final BigDecimal HUNDRED_THOUSAND = new BigDecimal("100000");
    public static final BigDecimal MILLION = new BigDecimal("1000000");
    public static final BigDecimal BILLION = new BigDecimal("1000000000");
    public static final BigDecimal TRILLION = new BigDecimal("1000000000000");
    /**
     * Written in exponent form, BigDecimal stores this as unscaled 10 with scale -14, which equals
     * 10^15 exactly, so arithmetic with it stays exact like the plain integers above.
     */
    public static final BigDecimal QUADRILLION = new BigDecimal("1.0E+15");
    /**
     * Light years per kilometre: turning one light year into the kilometre entry gives 1 * 1 /
     * 1.0570008340247E-13, about 9.46E+12.
     */
    public static final BigDecimal LIGHT_YEAR_FACTOR = new BigDecimal("1.0570008340247E-13");
    /**
     * Per kilometre as well: one unit of this entry converts to 1 / 6.6844919786096E-9, about
     * 1.496E+8, in the kilometre entry.
     */
    public static final BigDecimal ASTRONOMICAL_UNIT_FACTOR = new BigDecimal("6.6844919786096E-9");

    static {
        new BigDecimal("1");
    }

    /**
     * Counts per kilometre like the metric list; the mile and nautical mile values match 1 km =
     * 0.6214 mi and 0.5400 nmi; fathoms 546.8, mils (thousandths of an inch) 39370078.74 and
     * yards 1093.6. getUnits pairs each constant with a label by name only, so a value change must
     * keep that pairing in mind.
     */
    public static final BigDecimal INCH_FACTOR = new BigDecimal("39370.079");
    /**
     * Against INCH_FACTOR the ratio is about 1 to 12, since 3280.8399 * 12 = 39370.0788, so 12 in
     * the inch entry converts to very nearly 1 in this one.
     */
    public static final BigDecimal FOOT_FACTOR = new BigDecimal("3280.8399");
    public static final BigDecimal FATHOM_FACTOR = new BigDecimal("546.80665");
    public static final BigDecimal MILE_FACTOR = new BigDecimal("0.62137119223733");
    public static final BigDecimal NAUTICAL_MILE_FACTOR = new BigDecimal("0.53995680345572");
    public static final BigDecimal MIL_FACTOR = new BigDecimal("39370078.74");
    /**
     * MILE_FACTOR * 8 = 4.97096953789864, which agrees with this value to about 13 digits, so
     * eight of these entries make one mile entry.
     */
    public static final BigDecimal FURLONG_FACTOR = new BigDecimal("4.9709695378987");
    public static final BigDecimal METER_FACTOR = new BigDecimal("1093.6133");
    /**
     * Factors of the second list share their own base. From CHI_FACTOR to HAO_FACTOR each step is
     * a factor of ten (SMALL_LI_FACTOR is the li that is a tenth of a fen), and ZHANG_FACTOR is 150
     * times LI_FACTOR.
     */
    public static final BigDecimal LI_FACTOR = new BigDecimal("2");
    public static final BigDecimal ZHANG_FACTOR = new BigDecimal("300");
    /**
     * Traced through the ratio path, 1 in the zhang entry becomes 1 * 3000 / 300 = 10 in the chi
     * entry.
     */
    public static final BigDecimal CHI_FACTOR = new BigDecimal("3000");
    public static final BigDecimal CUN_FACTOR = new BigDecimal("30000");
    public static final BigDecimal FEN_FACTOR = new BigDecimal("300000");
    public static final BigDecimal SMALL_LI_FACTOR = new BigDecimal("3000000");
    public static final BigDecimal HAO_FACTOR = new BigDecimal("30000000");
    /**
     * Obtained once from LenUnitConvertInnerKt when the class loads; nothing in this class calls
     * it.
     */
    public static final Function3 converter = LenUnitConvertInnerKt.getLenConvertInner();

    /**
     * Level ids of the pixel / millimetre / metre length levels used by converter.
     */
    public static final int LEVEL_ID_PIXEL = 0;
    public static final int LEVEL_ID_MM = 1;
    public static final int LEVEL_ID_M = 4;

    /**
     * Index of the level with this id in LenLevelKt.getLEN_LEVELS(), or -1.
     */
    public static int getLenLevelByID(int id) {
        // Walks the list in order and returns the first match, so with duplicate ids the lowest
        // index wins; the list is fetched again on every call.
        java.util.List<LenLevel> levels = LenLevelKt.getLEN_LEVELS();
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getId() == id) {
                return i;
            }
        }
        // -1 means no level has that id and must not be used as an index.
        return -1;
    }

    /**
     * Converts value given in unit from into unit to. Plain units keep the ratio path of
     * convert (value * to.standard / from.standard). Units with a zero offset (temperature) or a
     * reciprocal scale (litres per 100 km) go through the base amount: base = (value - offset) /
     * standard or standard / value, then standard * base + offset or standard / base. A zero
     * divisor gives zero.
     */
    public static BigDecimal convertBetween(BigDecimal value, UnitDetailBean from, UnitDetailBean to) {
        // Fast path when neither side has an offset or a reciprocal scale: value * to.standard is
        // computed first, then a single division by from.standard, so rounding happens only once.
        // Example: 2 in the kilometre entry (standard 1) to the metre entry (1000) gives 2 * 1000
        // / 1 = 2000.0000000000.
        if (!from.getReciprocal() && !to.getReciprocal()
                && from.getOffset().signum() == 0 && to.getOffset().signum() == 0) {
            return convert(from, convert(to, value, false), true);
        }
        BigDecimal base;
        if (from.getReciprocal()) {
            // Checked before dividing, because BigDecimal.divide throws ArithmeticException on a
            // zero divisor.
            if (value.signum() == 0) {
                return BigDecimal.ZERO;
            }
            // Example: standard 100 and value 8 give a base of 100 / 8 = 12.5000000000, rounded to
            // 10 places.
            base = from.getStandard().divide(value, 10, RoundingMode.HALF_UP);
        } else {
            // The offset is removed before scaling down, so it is expressed in the source unit's
            // own terms.
            base = convert(from, value.subtract(from.getOffset()), true);
        }
        if (to.getReciprocal()) {
            // The same zero guard, this time for the computed base.
            if (base.signum() == 0) {
                return BigDecimal.ZERO;
            }
            return to.getStandard().divide(base, 10, RoundingMode.HALF_UP);
        }
        // The multiply can carry more than 10 decimal places, so setScale rounds this path to 10
        // places, like the divide paths.
        return convert(to, base, false).add(to.getOffset()).setScale(10, RoundingMode.HALF_UP);
    }

    /**
     * last = true divides by the standard to 10 decimal places with HALF_UP; last = false
     * multiplies exactly, with no rounding. A zero standard makes the divide branch throw
     * ArithmeticException. Example: 1500 with standard 1000 and last = true gives 1.5000000000.
     */
    public static BigDecimal convert(UnitDetailBean data, BigDecimal value, boolean last) {
        BigDecimal standard = data.getStandard();
        BigDecimal result;
        if (last) {
            result = value.divide(standard, 10, RoundingMode.HALF_UP);
        } else {
            result = value.multiply(standard);
        }
        return result;
    }

    /**
     * Builds a new list on every call and reads each label from string resources at that moment. A
     * type equal to neither UNIT_TYPE_IS nor UNIT_TYPE_NORMAL falls through to the metric list.
     * Ids run 12 to 19, 20 to 26 and 1 to 10 in the three lists, so no id repeats between them.
     */
    public static ArrayList<UnitDetailBean> getUnits(int type) {
        ArrayList<UnitDetailBean> units;
        if (type == UnitBeanKt.getUNIT_TYPE_IS()) {
            BaseApplication app = BaseApplication.instance;
            // Every entry passes the same 8 and the same two nulls; only the id, the label and the
            // factor change from row to row.
            units = ViewFinder.toList(
                    new UnitDetailBean(
                            12,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_inch,
                                    "getString(...)"
                            ),
                            INCH_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            13,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_ft,
                                    "getString(...)"
                            ),
                            FOOT_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            14,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_fd,
                                    "getString(...)"
                            ),
                            FATHOM_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            15,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_mi,
                                    "getString(...)"
                            ),
                            MILE_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            16,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_nmi,
                                    "getString(...)"
                            ),
                            NAUTICAL_MILE_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            17,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_mil,
                                    "getString(...)"
                            ),
                            MIL_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            18,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_fur,
                                    "getString(...)"
                            ),
                            FURLONG_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            19,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_is_m,
                                    "getString(...)"
                            ),
                            METER_FACTOR,
                            null,
                            8,
                            null)
            );
        } else if (type == UnitBeanKt.getUNIT_TYPE_NORMAL()) {
            BaseApplication app = BaseApplication.instance;
            // Ids continue from the previous table at 20; the fen entry's 300000 over the cun
            // entry's 30000 means 1 cun converts to 10 fen.
            units = ViewFinder.toList(
                    new UnitDetailBean(
                            20,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_li,
                                    "getString(...)"
                            ),
                            LI_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            21,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_zhang,
                                    "getString(...)"
                            ),
                            ZHANG_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            22,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_chi,
                                    "getString(...)"
                            ),
                            CHI_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            23,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_cun,
                                    "getString(...)"
                            ),
                            CUN_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            24,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_fen,
                                    "getString(...)"
                            ),
                            FEN_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            25,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_cm,
                                    "getString(...)"
                            ),
                            SMALL_LI_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            26,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_normal_mm,
                                    "getString(...)"
                            ),
                            HAO_FACTOR,
                            null,
                            8,
                            null)
            );
        } else {
            BaseApplication app = BaseApplication.instance;
            // Default table: the kilometre entry, with standard 1, is the base, although the metre
            // entry comes first in the list.
            units = ViewFinder.toList(
                    new UnitDetailBean(
                            1,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_m,
                                    "getString(...)"
                            ),
                            THOUSAND,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            2,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_km,
                                    "getString(...)"
                            ),
                            ONE,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            3,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_dm,
                                    "getString(...)"
                            ),
                            TEN_THOUSAND,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            4,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_cm,
                                    "getString(...)"
                            ),
                            HUNDRED_THOUSAND,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            5,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_mm,
                                    "getString(...)"
                            ),
                            MILLION,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            6,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_um,
                                    "getString(...)"
                            ),
                            BILLION,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            7,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_nm,
                                    "getString(...)"
                            ),
                            TRILLION,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            8,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_pm,
                                    "getString(...)"
                            ),
                            QUADRILLION,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            9,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_light_year,
                                    "getString(...)"
                            ),
                            LIGHT_YEAR_FACTOR,
                            null,
                            8,
                            null),
                    new UnitDetailBean(
                            10,
                            ResourceUtils.getString(
                                    R.string.txt_unit_len_ms_au,
                                    "getString(...)"
                            ),
                            ASTRONOMICAL_UNIT_FACTOR,
                            null,
                            8,
                            null)
            );
        }

        // Each branch assigns units, so the list built by the chosen branch is always what is
        // returned.
        return units;
    }
}
