package com.drasavel.math.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A quick function entry of the main screen: id (FuncBeanKt codes), the variable it plots, its
 * title and its formula text, with creation and change times.
 */
public final class FuncBean {
    private final int id;
    private final String yName;
    private final String name;
    private final String formula;
    private long createTime;
    private long modifyTime;

    public FuncBean(int id, String yName, String name, String formula, long createTime, long modifyTime) {
        this.id = id;
        this.yName = yName;
        this.name = name;
        this.formula = formula;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
    }

    public FuncBean(int id, String yName, String name, String formula) {
        this(id, yName, name, formula, 0L, 0L);
    }

    // mask 中置位的参数改用默认值 (bit 16 createTime, bit 32 modifyTime)
    public FuncBean(int id, String yName, String name, String formula, long createTime, long modifyTime, int mask, DefaultConstructorMarker marker) {
        this(id, yName, name, formula, (mask & 16) != 0 ? 0L : createTime, (mask & 32) != 0 ? 0L : modifyTime);
    }

    public final int getId() {
        return id;
    }

    public final String getYName() {
        return yName;
    }

    public final String getName() {
        return name;
    }

    public final String getFormula() {
        return formula;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final long getModifyTime() {
        return modifyTime;
    }

    public final void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
