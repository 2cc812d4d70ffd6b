/*
 * Geometric type codes: 1, 2 and 3 under the names P, S and A.
 */
package com.drasavel.math.bean;

public final class GeometricBeanKt {
    public static final int GEOMETRIC_TYPE_A = 3;
    public static final int GEOMETRIC_TYPE_P = 1;
    public static final int GEOMETRIC_TYPE_S = 2;
}
