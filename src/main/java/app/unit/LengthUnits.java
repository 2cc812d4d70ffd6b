/*
 * Builds the unit lists that one converter screen offers. Each entry pairs an id, a label string
 * from resources and a BigDecimal factor. getLengthUnits picks one of two fixed lists by comparing
 * the requested type with UNIT_TYPE_MS. Any other value, including an unknown one, gets the second
 * list.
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

public abstract class LengthUnits {

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal FOUR = new BigDecimal("4");
    public static final BigDecimal FOUR_HUNDRED = new BigDecimal("400");
    public static final BigDecimal THREE_SIXTY = new BigDecimal("360");
    public static final BigDecimal TWENTY_ONE_THOUSAND_SIX_HUNDRED = new BigDecimal("21600");
    /**
     * 1296000 is 21600 × 60, and 21600 is 360 × 60, so the last three factors of the first list
     * step by 60 from the 360 entry.
     */
    public static final BigDecimal ONE_MILLION_TWO_HUNDRED_NINETY_SIX_THOUSAND = new BigDecimal("1296000");
    public static final BigDecimal TWO_PI = new BigDecimal("6.2831853071796");
    public static final BigDecimal TWO_PI_THOUSAND = new BigDecimal("6283.1853");

    /**
     * Builds new beans and labels on each call. Ids 1–6 belong to the first list and 7–8 to the
     * second, so no id appears in both.
     */
    public static ArrayList<UnitDetailBean> getLengthUnits(int unitType) {

        if (unitType == UnitBeanKt.getUNIT_TYPE_MS()) {
            BaseApplication application = BaseApplication.instance;
            // Every entry passes null, 8, null as its trailing constructor arguments; only the id,
            // the label and the factor differ between entries.
            return ViewFinder.arrayListOf(new UnitDetailBean[]{
                    new UnitDetailBean(1, ResourceUtils.getString(R.string.txt_unit_a_a_pi, "getString(...)"), ONE,null, 8, null),
                    new UnitDetailBean(2, ResourceUtils.getString(R.string.txt_unit_a_a_zj, "getString(...)"), FOUR,null, 8, null),
                    new UnitDetailBean(3, ResourceUtils.getString(R.string.txt_unit_a_a_bfd, "getString(...)"), FOUR_HUNDRED,null, 8, null),
                    new UnitDetailBean(4, ResourceUtils.getString(R.string.txt_unit_a_a_d, "getString(...)"), THREE_SIXTY,null, 8, null),
                    new UnitDetailBean(5, ResourceUtils.getString(R.string.txt_unit_a_a_m, "getString(...)"), TWENTY_ONE_THOUSAND_SIX_HUNDRED,null, 8, null),
                    new UnitDetailBean(6, ResourceUtils.getString(R.string.txt_unit_a_a_s, "getString(...)"), ONE_MILLION_TWO_HUNDRED_NINETY_SIX_THOUSAND,null, 8, null)
            });

        } else {
            BaseApplication application = BaseApplication.instance;
            // Only two entries, ids 7 and 8. Their factors differ by about 1000: 6.2831853071796
            // against 6283.1853.
            return ViewFinder.arrayListOf(new UnitDetailBean[]{
                    new UnitDetailBean(7, ResourceUtils.getString(R.string.txt_unit_a_r_r, "getString(...)"), TWO_PI,null, 8, null),
                    new UnitDetailBean(8, ResourceUtils.getString(R.string.txt_unit_a_r_hr, "getString(...)"), TWO_PI_THOUSAND,null, 8, null)
            });
        }
    }
}
