/*
 * Holds a benefit name, defaulting to a fixed label, plus two display strings.
 */
package com.drasavel.user.bean

data class BenefitsBean(
    var name: String = "后续特权",
    var vipStr:String="",
    var registerStr:String=""
)
