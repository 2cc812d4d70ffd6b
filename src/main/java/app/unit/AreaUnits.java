/*
 * Holds the area conversion factors and turns them into the unit list for one tab of an area
 * converter. buildUnits picks one of three lists by the tab code. Each entry pairs an id, a label
 * looked up from string resources at call time, and one of the shared BigDecimal factors below, so
 * changing a constant changes the factor that every later list carries.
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
 * 面积单位转换常量
 */
public abstract class AreaUnits {

    /**
     * Factors for the default list grow by a hundred per step, from one up to 10^12; the factor of
     * one belongs to entry 1 of that list.
     */
    public static final BigDecimal one = new BigDecimal("1");
    public static final BigDecimal hundred = new BigDecimal("100");
    public static final BigDecimal tenThousand = new BigDecimal("10000");
    public static final BigDecimal million = new BigDecimal("1000000");
    public static final BigDecimal hundredMillion = new BigDecimal("100000000");
    public static final BigDecimal billion = new BigDecimal("1000000000");
    public static final BigDecimal tenBillion = new BigDecimal("10000000000");
    public static final BigDecimal trillion = new BigDecimal("1000000000000");

    /**
     * Named as counts per square kilometre, the same unit that carries factor one in the default
     * list; the IS list has no factor-one entry of its own.
     */
    public static final BigDecimal acresPerSquareKm = new BigDecimal("247.10538");
    public static final BigDecimal squareMilesPerSquareKm = new BigDecimal("0.38610215854245");
    public static final BigDecimal squareYardsPerSquareKm = new BigDecimal("1195990.05");
    public static final BigDecimal squareFeetPerSquareKm = new BigDecimal("10763910.42");
    public static final BigDecimal squareInchesPerSquareKm = new BigDecimal("1550003100.01");
    public static final BigDecimal ganPerSquareKm = new BigDecimal("39536.861");

    /**
     * Factors for the NORMAL list; neighbouring entries differ by 100, 10, 600 and 100, e.g.
     * 9000000 / 15000 = 600.
     */
    public static final BigDecimal fifteen = new BigDecimal("15");
    public static final BigDecimal fifteenHundred = new BigDecimal("1500");
    public static final BigDecimal fifteenThousand = new BigDecimal("15000");
    public static final BigDecimal nineMillion = new BigDecimal("9000000");
    public static final BigDecimal nineHundredMillion = new BigDecimal("900000000");

    /**
     * Builds every bean anew on each call, so labels follow the string resources current at that
     * moment. A tab equal to the IS code yields ids 8 to 13 and one equal to the NORMAL code
     * yields ids 14 to 18. Any other value, unknown ones included, falls through to the default
     * list with ids 1 to 7, so no id repeats across the three lists.
     */
    public static ArrayList<UnitDetailBean> buildUnits(int tab) {
        // The IS code is tested before NORMAL; if both getters returned the same value, the NORMAL
        // list could never be reached.
        return tab == UnitBeanKt.getUNIT_TYPE_IS() ?
                ViewFinder.toArrayList(new UnitDetailBean[]{new UnitDetailBean(8, ResourceUtils.getString(R.string.txt_unit_s_is_mu, "getString(...)"), acresPerSquareKm, null, 8, null),
                        new UnitDetailBean(9, ResourceUtils.getString(R.string.txt_unit_s_is_mi, "getString(...)"), squareMilesPerSquareKm, null, 8, null),
                        new UnitDetailBean(10, ResourceUtils.getString(R.string.txt_unit_s_is_ma, "getString(...)"), squareYardsPerSquareKm, null, 8, null),
                        new UnitDetailBean(11, ResourceUtils.getString(R.string.txt_unit_s_is_chi, "getString(...)"), squareFeetPerSquareKm, null, 8, null),
                        new UnitDetailBean(12, ResourceUtils.getString(R.string.txt_unit_s_is_inch, "getString(...)"), squareInchesPerSquareKm, null, 8, null),
                        new UnitDetailBean(13, ResourceUtils.getString(R.string.txt_unit_s_is_gan, "getString(...)"), ganPerSquareKm, null, 8, null)})
                : tab == UnitBeanKt.getUNIT_TYPE_NORMAL() ?
                ViewFinder.toArrayList(new UnitDetailBean[]{new UnitDetailBean(14, ResourceUtils.getString(R.string.txt_unit_s_normal_qing, "getString(...)"), fifteen, null, 8, null),
                        new UnitDetailBean(15, ResourceUtils.getString(R.string.txt_unit_s_normal_mu, "getString(...)"), fifteenHundred, null, 8, null),
                        new UnitDetailBean(16, ResourceUtils.getString(R.string.txt_unit_s_normal_fen, "getString(...)"), fifteenThousand, null, 8, null),
                        new UnitDetailBean(17, ResourceUtils.getString(R.string.txt_unit_s_normal_chi, "getString(...)"), nineMillion, null, 8, null),
                        new UnitDetailBean(18, ResourceUtils.getString(R.string.txt_unit_s_normal_cun, "getString(...)"), nineHundredMillion, null, 8, null)})
                : ViewFinder.toArrayList(new UnitDetailBean[]{new UnitDetailBean(1, ResourceUtils.getString(R.string.txt_unit_s_ms_km, "getString(...)"), one, null, 8, null),
                new UnitDetailBean(2, ResourceUtils.getString(R.string.txt_unit_s_ms_ha, "getString(...)"), hundred, null, 8, null),
                new UnitDetailBean(3, ResourceUtils.getString(R.string.txt_unit_s_ms_gm, "getString(...)"), tenThousand, null, 8, null),
                new UnitDetailBean(4, ResourceUtils.getString(R.string.txt_unit_s_ms_m, "getString(...)"), million, null, 8, null),
                new UnitDetailBean(5, ResourceUtils.getString(R.string.txt_unit_s_ms_dm, "getString(...)"), hundredMillion, null, 8, null),
                new UnitDetailBean(6, ResourceUtils.getString(R.string.txt_unit_s_ms_cm, "getString(...)"), tenBillion, null, 8, null),
                new UnitDetailBean(7, ResourceUtils.getString(R.string.txt_unit_s_ms_mm, "getString(...)"), trillion, null, 8, null)});
    }
}
