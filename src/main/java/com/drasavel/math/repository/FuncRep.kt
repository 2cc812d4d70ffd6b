/*
 * Holds four preset FuncBean functions, each with a label from string resources and a formula
 * string, plus a shared mutable funList. getFuncCollectList loads the saved collected functions
 * from MMKV JSON and returns them newest first.
 */
package com.drasavel.math.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.bean.FuncBean

object FuncRep {
    @JvmField
    val powerFunc = FuncBean(0, "y", BaseApplication.instance.getString(R.string.txt_func_power),"y=x^2")
    @JvmField
    val sinFunc = FuncBean(2, "y", BaseApplication.instance.getString(R.string.txt_func_sin),"y=2*\\\\sin(2*x)")
    @JvmField
    val cosFunc = FuncBean(3, "y", BaseApplication.instance.getString(R.string.txt_func_cos),"y=2*\\\\cos(2*x)")
    @JvmField
    val tanFunc = FuncBean(4, "y", BaseApplication.instance.getString(R.string.txt_func_tan),"y=\\\\tan(x)")
    @JvmField
    var funList: ArrayList<FunCollectBean> = ArrayList()


    /**
     * Returns an empty list when nothing is stored or Gson yields null; saved times 5, 9, 7 come
     * back as 9, 7, 5.
     */
    suspend fun getFuncCollectList(): ArrayList<FunCollectBean> {
        val funcStr =
            MmkvUtils.getString("key_collect_fun_list", "")
        var list =
            if (funcStr.isEmpty()) null else Gson().fromJson<ArrayList<FunCollectBean>>(funcStr,
                object : TypeToken<ArrayList<FunCollectBean>>() {}.type)
        if (null == list) list = arrayListOf()
        if (list.isEmpty()) return list
        // Sorts by the save time, descending.
        if (list.size > 1) list.sortWith(Comparator { o1, o2 ->
            return@Comparator o2.time.compareTo(o1.time)
        })
        return list
    }

}
