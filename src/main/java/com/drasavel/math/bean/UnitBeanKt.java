/*
 * Int codes for unit categories, 1 to 14 with no gaps or repeats, plus three private unit-type
 * codes 0 to 2 that callers read only through their getters.
 */
package com.drasavel.math.bean;

public final class UnitBeanKt {
    private static final int UNIT_TYPE_IS = 1;
    private static final int UNIT_TYPE_MS = 0;
    private static final int UNIT_TYPE_NORMAL = 2;
    /**
     * Each category code is unique, so a new category needs 15 or higher to avoid clashing with an
     * existing one.
     */
    public static final int UNIT_A = 12;
    public static final int UNIT_C = 7;
    public static final int UNIT_DATA = 13;
    public static final int UNIT_F = 9;
    public static final int UNIT_GAS = 14;
    public static final int UNIT_KG = 4;
    public static final int UNIT_LEN = 1;
    public static final int UNIT_M = 8;
    public static final int UNIT_P = 11;
    public static final int UNIT_POWER = 10;
    public static final int UNIT_S = 2;
    public static final int UNIT_SPEED = 6;
    public static final int UNIT_TIME = 5;
    public static final int UNIT_V = 3;

    public static final int getUNIT_TYPE_IS() {
        return UNIT_TYPE_IS;
    }

    public static final int getUNIT_TYPE_MS() {
        return UNIT_TYPE_MS;
    }

    public static final int getUNIT_TYPE_NORMAL() {
        return UNIT_TYPE_NORMAL;
    }
}
