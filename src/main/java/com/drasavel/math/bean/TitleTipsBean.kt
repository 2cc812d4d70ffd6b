/*
 * Immutable value that pairs an Int icon with a tips string.
 */
package com.drasavel.math.bean

data class TitleTipsBean(val icon: Int, val tips: String)
