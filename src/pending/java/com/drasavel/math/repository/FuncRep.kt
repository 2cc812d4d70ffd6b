package com.drasavel.math.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.drasavel.math.bean.FuncBean

object FuncRep {
    /**
     * The titles are read once, when the object is first used, so they stay in the language active
     * at that moment.
     */
    val powerFunc = FuncBean(0, "y", BaseApplication.instance.getString(R.string.txt_func_power),"y=x^2")
    val sinFunc = FuncBean(2, "y", BaseApplication.instance.getString(R.string.txt_func_sin),"y=2*\\\\sin(2*x)")
    val cosFunc = FuncBean(3, "y", BaseApplication.instance.getString(R.string.txt_func_cos),"y=2*\\\\cos(2*x)")
    val tanFunc = FuncBean(4, "y", BaseApplication.instance.getString(R.string.txt_func_tan),"y=\\\\tan(x)")
    var funcList: ArrayList<FuncBean> = ArrayList()


    /**
     * A missing or empty stored JSON string gives an empty list. Otherwise the entries come back
     * newest first.
     */
    suspend fun getFuncCollectList(): ArrayList<FuncBean> {
        val funcStr =
            MmkvUtils.getString<String>("key_collect_fun_list", "")
        var list =
            if (funcStr.isEmpty()) null else Gson().fromJson<ArrayList<FuncBean>>(funcStr,
                object : TypeToken<ArrayList<FuncBean>>() {}.type)
        if (null == list) list = arrayListOf()
        if (list.isEmpty()) return list
        // Sorts by modifyTime, descending. An entry with a null modifyTime throws here.
        if (list.size > 1) list.sortWith(Comparator { o1, o2 ->
            return@Comparator o2.modifyTime!!.toInt() - o1.modifyTime!!.toInt()
        })
        return list
    }

}
