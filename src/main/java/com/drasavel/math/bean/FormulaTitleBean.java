package com.drasavel.math.bean;


import com.drasavel.math.R;

/**
 * A formula category of the formulas tab, read from assets/formula/formulas.json. Id 12 is the
 * collection entry.
 */
public final class FormulaTitleBean {
    /** Shown when FormulaActivity is opened with a type no category has. */
    public static final FormulaTitleBean DEFAULT = new FormulaTitleBean(101, "", "", false, false);

    private int id;
    private String name;
    /** drawable name of the category icon */
    private String icon;
    private boolean isVip;
    private boolean isNeedLogin;
    private transient boolean isSel;

    public FormulaTitleBean(int id, String name, String icon, boolean isVip, boolean isNeedLogin) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.isVip = isVip;
        this.isNeedLogin = isNeedLogin;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name == null ? "" : name;
    }

    public final int getIcon() {
        return FormulaBean.drawableOf(icon, R.drawable.ic_formula_title);
    }

    public final boolean isVip() {
        return isVip;
    }

    public final boolean isNeedLogin() {
        return isNeedLogin;
    }

    public final boolean isSel() {
        return isSel;
    }

    public final void setSel(boolean isSel) {
        this.isSel = isSel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormulaTitleBean && ((FormulaTitleBean) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
