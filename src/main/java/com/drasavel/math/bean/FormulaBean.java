package com.drasavel.math.bean;

import android.content.Context;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;

/**
 * One formula of a category, read from assets/formula/formulas.json. subId 0 starts a section
 * (its num and name head the section); the collection stores these beans as JSON under
 * key_collect_formula_list. Two beans are the same formula when their ids match.
 */
public final class FormulaBean {
    private int id;
    private int titleId;
    private int subId;
    private String num;
    private String name;
    private String des;
    /** drawable name of the formula image */
    private String icon;
    private boolean isCollect;

    public FormulaBean(int id, int titleId, int subId, String num, String name, String des, String icon) {
        this.id = id;
        this.titleId = titleId;
        this.subId = subId;
        this.num = num;
        this.name = name;
        this.des = des;
        this.icon = icon;
    }

    public final int getId() {
        return id;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final int getSubId() {
        return subId;
    }

    public final String getNum() {
        return num == null ? "" : num;
    }

    public final String getName() {
        return name == null ? "" : name;
    }

    public final String getDes() {
        return des == null ? "" : des;
    }

    public final int getIcon() {
        return drawableOf(icon, R.drawable.ic_formula_item);
    }

    public final boolean isCollect() {
        return isCollect;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    /** The drawable named in the data file, or the placeholder when it has none. */
    static int drawableOf(String drawableName, int fallback) {
        Context context = BaseApplication.appContext;
        if (drawableName == null || drawableName.isEmpty() || context == null) return fallback;
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        return id != 0 ? id : fallback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormulaBean && ((FormulaBean) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
