/*
 * Mutable pair that can only be serialized when both values are Serializable.
 */
package com.drasavel.math.bean

import java.io.Serializable

data class Pair2<T, V>(var first: T, var second: V) : Serializable
