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
                          var input: String = "0")
