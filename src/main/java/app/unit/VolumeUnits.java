/*
 * Supplies BigDecimal volume factors and builds the unit list for a tab. buildUnits returns the IS
 * list when the tab equals UNIT_TYPE_IS and the metric list for any other value, so no tab value
 * yields an empty list. Each entry is a UnitDetailBean holding an id, a label from resources and
 * one of the constants, with null, 8, null as its fixed trailing arguments. Several constants
 * repeat a value under another name, for example quadrillion and quadrillionAlt.
 */
package app.unit;

import com.drasavel.math.R;
import com.drasavel.math.bean.UnitBeanKt;
import com.drasavel.math.bean.UnitDetailBean;
import views.ViewFinder;
import res.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 体积单位转换物理常量
 */
public abstract class VolumeUnits {

    /**
     * In the metric list this factor belongs to the first entry; factor 1 (one) is carried by the
     * second entry, id 2.
     */
    public static final BigDecimal cubicMillimetersPerCubicMeter = new BigDecimal("1000000000");
    public static final BigDecimal one = new BigDecimal("1");
    public static final BigDecimal cubicMicrometers = new BigDecimal("1000000000000");

    /**
     * "1.0E+15" parses to unscaled 10 with scale -14. It equals 10^15 under compareTo, but
     * equals() is false against a plain 16-digit string.
     */
    public static final BigDecimal quadrillion = new BigDecimal("1.0E+15");
    public static final BigDecimal quintillion = new BigDecimal("1.0E+18");
    /**
     * Same value as cubicMicrometers; both are 10^12.
     */
    public static final BigDecimal trillionAlt = new BigDecimal("1000000000000");

    /**
     * The metric factors from here run 10^13, 10^14, 10^15, 10^18 and then 10^10, each as its own
     * object.
     */
    public static final BigDecimal tenTrillion = new BigDecimal("10000000000000");
    public static final BigDecimal hundredTrillion = new BigDecimal("1.0E+14");
    public static final BigDecimal quadrillionAlt = new BigDecimal("1.0E+15");
    public static final BigDecimal quintillionAlt = new BigDecimal("1.0E+18");
    public static final BigDecimal tenBillion = new BigDecimal("10000000000");

    /**
     * The first four IS entries, ids 12–15, take these factors in declaration order.
     */
    public static final BigDecimal cubicInchesPerCubicMeter = new BigDecimal("35314666721.49");
    public static final BigDecimal cubicInchesPerCubicFoot = new BigDecimal("61023744094732");
    public static final BigDecimal cubicFeetPerCubicMeter = new BigDecimal("1307950619.31");
    public static final BigDecimal cubicYardsPerCubicMeter = new BigDecimal("810713.19");

    /**
     * Ids 16–19 of the IS list take these four factors in declaration order.
     */
    public static final BigDecimal gallonsPerCubicMeter = new BigDecimal("219968800000");
    public static final BigDecimal usGallonsPerCubicMeter = new BigDecimal("264172200000");
    public static final BigDecimal ouncesPerCubicMeter = new BigDecimal("35195010000000");
    public static final BigDecimal fluidOuncesPerCubicMeter = new BigDecimal("33814020000000");

    /**
     * Builds fresh beans and labels on every call. The IS list uses ids 12–19 and the metric list
     * ids 1–11, so no id appears in both lists.
     */
    public static ArrayList<UnitDetailBean> buildUnits(int tab) {
        // In the metric branch, list position does not follow id: the entry with id 9 comes before
        // the one with id 8, so position and id cannot be used in place of each other.
        return tab == UnitBeanKt.getUNIT_TYPE_IS() ?
                ViewFinder.toArrayList(new UnitDetailBean[]{new UnitDetailBean(12, ResourceUtils.getString(R.string.txt_unit_v_is_chi, "getString(...)"), cubicInchesPerCubicMeter, null, 8, null),
                        new UnitDetailBean(13, ResourceUtils.getString(R.string.txt_unit_v_is_inch, "getString(...)"), cubicInchesPerCubicFoot, null, 8, null),
                        new UnitDetailBean(14, ResourceUtils.getString(R.string.txt_unit_v_is_ma, "getString(...)"), cubicFeetPerCubicMeter, null, 8, null),
                        new UnitDetailBean(15, ResourceUtils.getString(R.string.txt_unit_v_is_mu, "getString(...)"), cubicYardsPerCubicMeter, null, 8, null),
                        new UnitDetailBean(16, ResourceUtils.getString(R.string.txt_unit_v_is_gallon, "getString(...)"), gallonsPerCubicMeter, null, 8, null),
                        new UnitDetailBean(17, ResourceUtils.getString(R.string.txt_unit_v_is_gallon_a, "getString(...)"), usGallonsPerCubicMeter, null, 8, null),
                        new UnitDetailBean(18, ResourceUtils.getString(R.string.txt_unit_v_is_ounce, "getString(...)"), ouncesPerCubicMeter, null, 8, null),
                        new UnitDetailBean(19, ResourceUtils.getString(R.string.txt_unit_v_is_ounce_a, "getString(...)"), fluidOuncesPerCubicMeter, null, 8, null)})
                : ViewFinder.toArrayList(new UnitDetailBean[]{new UnitDetailBean(1, ResourceUtils.getString(R.string.txt_unit_v_ms_m, "getString(...)"), cubicMillimetersPerCubicMeter, null, 8, null),
                new UnitDetailBean(2, ResourceUtils.getString(R.string.txt_unit_v_ms_km, "getString(...)"), one, null, 8, null),
                new UnitDetailBean(3, ResourceUtils.getString(R.string.txt_unit_v_ms_dm, "getString(...)"), cubicMicrometers, null, 8, null),
                new UnitDetailBean(4, ResourceUtils.getString(R.string.txt_unit_v_ms_cm, "getString(...)"), quadrillion, null, 8, null),
                new UnitDetailBean(5, ResourceUtils.getString(R.string.txt_unit_v_ms_mm, "getString(...)"), quintillion, null, 8, null),
                new UnitDetailBean(6, ResourceUtils.getString(R.string.txt_unit_v_ms_s, "getString(...)"), trillionAlt, null, 8, null),
                new UnitDetailBean(7, ResourceUtils.getString(R.string.txt_unit_v_ms_ds, "getString(...)"), tenTrillion, null, 8, null),
                new UnitDetailBean(9, ResourceUtils.getString(R.string.txt_unit_v_ms_cs, "getString(...)"), hundredTrillion, null, 8, null),
                new UnitDetailBean(8, ResourceUtils.getString(R.string.txt_unit_v_ms_hs, "getString(...)"), quadrillionAlt, null, 8, null),
                new UnitDetailBean(10, ResourceUtils.getString(R.string.txt_unit_v_ms_us, "getString(...)"), quintillionAlt, null, 8, null),
                new UnitDetailBean(11, ResourceUtils.getString(R.string.txt_unit_v_ms_gs, "getString(...)"), tenBillion, null, 8, null)});
    }
}
