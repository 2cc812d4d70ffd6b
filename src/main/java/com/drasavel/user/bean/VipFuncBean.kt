/*
 * Pairs a feature name with the drawable resource id of its icon.
 */
package com.drasavel.user.bean

import com.drasavel.math.R

data class VipFuncBean(
    var name: String="后续特权",
    var iconSrc: Int=R.drawable.ic_vip_tq
)
