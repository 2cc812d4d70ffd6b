package com.drasavel.math.bean

import java.math.BigDecimal

/**
 * 具体转换单位的bean
 */
data class UnitDetailBean(val id: Int,
                          val name: String,
                          /**
                           * 标准单位 转换比例
                           */
                          val standard: BigDecimal,
                          var input: String = "0",
                          /**
                           * 零点偏移（温度），换算值 = 标准值 * standard + offset
                           */
                          val offset: BigDecimal = BigDecimal.ZERO,
                          /**
                           * 倒数单位（如 升/百公里），换算值 = standard / 标准值
                           */
                          val reciprocal: Boolean = false) {
    /**
     * Java callers pass Kotlin's default mask: bit 8 leaves input at its default "0".
     */
    constructor(id: Int, name: String, standard: BigDecimal, input: String?, mask: Int, marker: Any?) :
            this(id, name, standard, if (mask and 8 != 0) "0" else input ?: "0")
}
