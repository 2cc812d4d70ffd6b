/*
 * Groups a type code and a name with its list of UnitDetailBean entries.
 */
package com.drasavel.math.bean

data class UnitDetailWithTypeBean(val type: Int, val name: String, val datas: List<UnitDetailBean>)
