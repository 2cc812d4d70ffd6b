/*
 * Supplies BigDecimal factors for mass conversion and builds the unit list for a given tab.
 * getMassUnits checks the type against UNIT_TYPE_IS first, then UNIT_TYPE_NORMAL. Any other value
 * gets the metric list, whose reference entry has factor ONE. Each entry is a UnitDetailBean
 * holding an id, a label from resources and one of the constants above, in the order the constants
 * are declared.
 */
package app.unit;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;
import com.drasavel.math.bean.UnitBeanKt;
import com.drasavel.math.bean.UnitDetailBean;
import views.ViewFinder;
import res.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public abstract class MassUnits {

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal THOUSAND = new BigDecimal("1000");
    /**
     * MILLION and BILLION are THOUSAND squared and cubed, and MILLI is its reciprocal; all of them
     * feed the metric list.
     */
    public static final BigDecimal MILLION = new BigDecimal("1000000");
    public static final BigDecimal BILLION = new BigDecimal("1000000000");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal CENTI = new BigDecimal("0.01");
    public static final BigDecimal FIVE_THOUSAND = new BigDecimal("5000");

    static {
        new BigDecimal("1");
    }

    /**
     * These per-kilogram factors feed the IS list and agree with one another. SHORT_TONS_PER_KG is
     * POUNDS_PER_KG / 2000 (0.0011023113109244), SHORT_HUNDREDWEIGHT_PER_KG is POUNDS_PER_KG /
     * 100, and LONG_HUNDREDWEIGHT_PER_KG is LONG_TONS_PER_KG × 20.
     */
    public static final BigDecimal POUNDS_PER_KG = new BigDecimal("2.2046226218488");
    public static final BigDecimal OUNCES_PER_KG = new BigDecimal("35.273962");
    public static final BigDecimal GRAINS_PER_KG = new BigDecimal("15432.358");
    public static final BigDecimal LONG_TONS_PER_KG = new BigDecimal("0.00098420652761106");
    public static final BigDecimal SHORT_TONS_PER_KG = new BigDecimal("0.0011023113109244");
    public static final BigDecimal LONG_HUNDREDWEIGHT_PER_KG = new BigDecimal("0.019684130552221");
    public static final BigDecimal SHORT_HUNDREDWEIGHT_PER_KG = new BigDecimal("0.022046226218488");
    public static final BigDecimal STONES_PER_KG = new BigDecimal("0.15747304441777");
    public static final BigDecimal DRAMS_PER_KG = new BigDecimal("564.38339");
    /**
     * These four feed the NORMAL list. The step from 0.02 to 2 is ×100; the steps from 2 to 20 and
     * from 20 to 200 are ×10 each.
     */
    public static final BigDecimal TWO_CENTI = new BigDecimal("0.02");
    public static final BigDecimal TWO = new BigDecimal("2");
    public static final BigDecimal TWENTY = new BigDecimal("20");
    public static final BigDecimal TWO_HUNDRED = new BigDecimal("200");

    /**
     * Returns a new list on every call. Ids are 1–7 in the metric list, 9–17 for IS and 18–21 for
     * NORMAL, so no id repeats across the three lists, and 8 is not used here.
     */
    public static ArrayList<UnitDetailBean> getMassUnits(int unitType) {
        // IS is tested before NORMAL, so a value equal to both constants would get the IS list.
        if (unitType == UnitBeanKt.getUNIT_TYPE_IS()) {
            BaseApplication application = BaseApplication.instance;
            // Nine entries, ids 9–17, each labelled from a txt_unit_kg_is string and using the
            // matching *_PER_KG factor.
            return ViewFinder.arrayListOf(new UnitDetailBean[]{
                    new UnitDetailBean(9, ResourceUtils.getString(R.string.txt_unit_kg_is_pound, "getString(...)"), POUNDS_PER_KG,null, 8, null),
                    new UnitDetailBean(10, ResourceUtils.getString(R.string.txt_unit_kg_is_ounce, "getString(...)"), OUNCES_PER_KG,null, 8, null),
                    new UnitDetailBean(11, ResourceUtils.getString(R.string.txt_unit_kg_is_gl, "getString(...)"), GRAINS_PER_KG,null, 8, null),
                    new UnitDetailBean(12, ResourceUtils.getString(R.string.txt_unit_kg_is_cd, "getString(...)"), LONG_TONS_PER_KG,null, 8, null),
                    new UnitDetailBean(13, ResourceUtils.getString(R.string.txt_unit_kg_is_dd, "getString(...)"), SHORT_TONS_PER_KG,null, 8, null),
                    new UnitDetailBean(14, ResourceUtils.getString(R.string.txt_unit_kg_is_yd, "getString(...)"), LONG_HUNDREDWEIGHT_PER_KG,null, 8, null),
                    new UnitDetailBean(15, ResourceUtils.getString(R.string.txt_unit_kg_is_md, "getString(...)"), SHORT_HUNDREDWEIGHT_PER_KG,null, 8, null),
                    new UnitDetailBean(16, ResourceUtils.getString(R.string.txt_unit_kg_is_ys, "getString(...)"), STONES_PER_KG,null, 8, null),
                    new UnitDetailBean(17, ResourceUtils.getString(R.string.txt_unit_kg_is_dl, "getString(...)"), DRAMS_PER_KG,null, 8, null)
            });
        } else if (unitType == UnitBeanKt.getUNIT_TYPE_NORMAL()) {
            // Four entries, ids 18–21, using the small constants TWO_CENTI through TWO_HUNDRED.
            BaseApplication application = BaseApplication.instance;
            return ViewFinder.arrayListOf(new UnitDetailBean[]{
                    new UnitDetailBean(18, ResourceUtils.getString(R.string.txt_unit_kg_normal_d, "getString(...)"), TWO_CENTI,null, 8, null),
                    new UnitDetailBean(19, ResourceUtils.getString(R.string.txt_unit_kg_normal_j, "getString(...)"), TWO,null, 8, null),
                    new UnitDetailBean(20, ResourceUtils.getString(R.string.txt_unit_kg_normal_l, "getString(...)"), TWENTY,null, 8, null),
                    new UnitDetailBean(21, ResourceUtils.getString(R.string.txt_unit_kg_normal_q, "getString(...)"), TWO_HUNDRED,null, 8, null)
            });
        } else {
            // The fallback list for every type other than IS and NORMAL. Its first entry, id 1,
            // carries factor ONE.
            BaseApplication application = BaseApplication.instance;
            return ViewFinder.arrayListOf(new UnitDetailBean[]{
                    new UnitDetailBean(1, ResourceUtils.getString(R.string.txt_unit_kg_ms_kg, "getString(...)"), ONE,null, 8, null),
                    new UnitDetailBean(2, ResourceUtils.getString(R.string.txt_unit_kg_ms_g, "getString(...)"), THOUSAND,null, 8, null),
                    new UnitDetailBean(3, ResourceUtils.getString(R.string.txt_unit_kg_ms_mk, "getString(...)"), MILLION,null, 8, null),
                    new UnitDetailBean(4, ResourceUtils.getString(R.string.txt_unit_kg_ms_uk, "getString(...)"), BILLION,null, 8, null),
                    new UnitDetailBean(5, ResourceUtils.getString(R.string.txt_unit_kg_ms_d, "getString(...)"), MILLI,null, 8, null),
                    new UnitDetailBean(6, ResourceUtils.getString(R.string.txt_unit_kg_ms_gd, "getString(...)"), CENTI,null, 8, null),
                    new UnitDetailBean(7, ResourceUtils.getString(R.string.txt_unit_kg_ms_kl, "getString(...)"), FIVE_THOUSAND,null, 8, null)
            });
        }
    }

}
