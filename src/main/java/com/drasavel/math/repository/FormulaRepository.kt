package com.drasavel.math.repository

import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.bean.FormulaTitleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Formula categories and formulas, read once from the data file assets/formula/formulas.json;
 * the collected formulas are the JSON list stored under key_collect_formula_list.
 */
object FormulaRepository {
    private class FormulaData(val titles: ArrayList<FormulaTitleBean>?, val formulas: ArrayList<FormulaBean>?)

    private var data: FormulaData? = null

    private fun load(force: Boolean): FormulaData {
        val cached = data
        if (cached != null && !force) return cached
        val text = BaseApplication.appContext.assets.open("formula/formulas.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        val loaded = Gson().fromJson(text, FormulaData::class.java)
        data = loaded
        return loaded
    }

    /** A new list of all categories, in file order. */
    @JvmStatic
    fun getFormulaTitles(): ArrayList<FormulaTitleBean> = ArrayList(load(false).titles ?: arrayListOf())

    /** The formulas of category [titleId], each marked when it is in the collection. */
    @JvmStatic
    fun getFormula(titleId: Int, force: Boolean): ArrayList<FormulaBean> {
        val collected = getCollectedFormulas(force)
        val list = ArrayList<FormulaBean>()
        (load(force).formulas ?: arrayListOf()).filter { it.titleId == titleId }.forEach {
            it.isCollect = collected.contains(it)
            list.add(it)
        }
        return list
    }

    /** The stored collection, oldest first; an empty list when nothing is stored. */
    @JvmStatic
    fun getCollectedFormulas(force: Boolean): ArrayList<FormulaBean> {
        val json = MmkvUtils.getString("key_collect_formula_list", "")
        if (json.isNullOrEmpty()) return arrayListOf()
        val list: ArrayList<FormulaBean>? = Gson().fromJson(json, object : TypeToken<ArrayList<FormulaBean>>() {}.type)
        list?.forEach { it.isCollect = true }
        return list ?: arrayListOf()
    }
}
