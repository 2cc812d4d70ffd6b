/*
 * Holds one payment option: an integer app type, a display name and a drawable icon id.
 */
package com.drasavel.user.bean

import com.drasavel.math.R

data class PayTypeBean(
    var payAppType: Int = 0,
    var name: String = "华为支付",
    var iconSrc: Int = R.drawable.ic_huawei_logo
)
