/*
 * Pairs two values into a new Pair2, keeping first then second.
 */
package com.drasavel.math.bean;

public final class GeometricDetailBeanKt {
    public static final <T, V> Pair2<T, V> toP(T first, V second) {
        return new Pair2<>(first, second);
    }
}
