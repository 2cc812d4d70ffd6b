/*
 * Builds the fixed list of unit categories, each with a localized name, an icon, a category
 * constant and two flags, for the screens that show them. Names come from
 * BaseApplication.instance, so the application must exist before getCalcData is called. Each call
 * builds a new list, so a caller can change its copy without affecting other callers.
 */
package ui;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;
import com.drasavel.math.bean.UnitBean;
import com.drasavel.math.bean.UnitBeanKt;

import java.util.ArrayList;

/**
 * Unit category data of the calculator tab and the unit list screen.
 */
public final class FunFragment {
    /**
     * Private, so the class is used only through the static getCalcData.
     */
    private FunFragment() {
    }

    /**
     * The unit categories, in display order. Categories with several unit systems (length, area,
     * volume, mass, angle) open UnitLenActivity; the others UnitDetailActivity. The categories
     * built with isVip true need a valid membership.
     */
    public static ArrayList<UnitBean> getCalcData() {
        // If instance is still null, the first getString throws a NullPointerException.
        BaseApplication app = BaseApplication.instance;
        ArrayList<UnitBean> list = new ArrayList<>();
        // Of the 14 entries, the fourth argument is true for five (indices 0 to 3 and 11) and the
        // fifth for seven (indices 7 to 13).
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_len), R.drawable.ic_unit_len, UnitBeanKt.UNIT_LEN, true, false));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_s), R.drawable.ic_unit_s, UnitBeanKt.UNIT_S, true, false));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_v), R.drawable.ic_unit_v, UnitBeanKt.UNIT_V, true, false));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_kg), R.drawable.ic_unit_kg, UnitBeanKt.UNIT_KG, true, false));
        // Entries 4 to 6 have both flags false.
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_time), R.drawable.ic_unit_time, UnitBeanKt.UNIT_TIME, false, false));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_speed), R.drawable.ic_unit_speed, UnitBeanKt.UNIT_SPEED, false, false));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_c), R.drawable.ic_unit_c, UnitBeanKt.UNIT_C, false, false));
        // Index 7 is the first entry whose fifth argument is true, and every later entry keeps it
        // true.
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_m), R.drawable.ic_unit_m, UnitBeanKt.UNIT_M, false, true));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_f), R.drawable.ic_unit_f, UnitBeanKt.UNIT_F, false, true));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_power), R.drawable.ic_unit_power, UnitBeanKt.UNIT_POWER, false, true));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_p), R.drawable.ic_unit_p, UnitBeanKt.UNIT_P, false, true));
        // Index 11 is the only entry with both flags true.
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_a), R.drawable.ic_unit_a, UnitBeanKt.UNIT_A, true, true));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_data), R.drawable.ic_unit_data, UnitBeanKt.UNIT_DATA, false, true));
        list.add(new UnitBean(app.getString(R.string.txt_unit_name_gas), R.drawable.ic_unit_gas, UnitBeanKt.UNIT_GAS, false, true));
        // The returned order is the display order, so an entry's index here is its position on
        // screen.
        return list;
    }
}
