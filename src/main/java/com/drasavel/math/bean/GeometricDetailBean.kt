package com.drasavel.math.bean

import java.util.ArrayList

/**
 * @param inputList 用户输入列表
 * @param resultList 结果列表
 */
data class GeometricDetailBean(val id: Int,
                               val icon: Int,
                               val inputList: ArrayList<String>,
                               var resultList: ArrayList<Pair2<String, String>>)
