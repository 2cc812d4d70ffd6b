/*
 * Int codes for function kinds. The FUNC_ codes run 0 to 4, and the negative values keep FUN_BASIC
 * and FUN_SCIENTIFIC apart from them.
 */
package com.drasavel.math.bean;

public final class FuncBeanKt {
    public static final int FUNC_COS = 3;
    public static final int FUNC_POWER = 0;
    public static final int FUNC_SIN = 2;
    public static final int FUNC_TAN = 4;
    public static final int FUNC_TRIG = 1;
    public static final int FUN_BASIC = -1;
    public static final int FUN_SCIENTIFIC = -2;
}
