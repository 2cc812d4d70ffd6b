/*
 * Immutable value holding two Int ids, resId and nameId, compared by value.
 */
package com.drasavel.math.bean

data class ShareTypeBean(val resId: Int, val nameId: Int)
