/*
 * Backs the formula detail screen. loadDataByType fetches a category's formulas and the collected
 * set off the main thread and posts the list to formulaListData, collectOrCancel adds to or
 * removes from collectedFormulas, and showFormulaPopup fills a title popup. collectedFormulas is
 * shared with ActionClickListener type 2, which removes entries from it and rewrites the same
 * storage key, and both paths save the full list as JSON on Dispatchers.IO. Coroutines run in a
 * MainScope held by this view model.
 */
package com.drasavel.math.vm

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.core.AppBridge
import app.dialog.CommonDialog
import app.image.loader.AppContextHolder
import app.user.UserSession
import kotlinx.coroutines.MainScope
import com.google.gson.Gson
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import com.drasavel.math.activity.FormulaActivity
import app.adapter.FormulaTitleChipAdapter
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.bean.FormulaTitleBean
import com.drasavel.math.popup.FormulaPopup
import com.drasavel.math.popup.FormulaSubPopup
import com.drasavel.math.repository.FormulaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.FormulaNavigator

/**
 * 公式详情页面的 ViewModel，负责管理公式列表数据和收藏逻辑。
 */
class FormulaDetailViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val formulaListData = MutableLiveData<ArrayList<FormulaBean>>()
    @JvmField val stateData = MutableLiveData<Int>()
    @JvmField val titleData = MutableLiveData<FormulaTitleBean>()
    /**
     * Reassigned by loadDataByType rather than refilled, so code still holding the old instance
     * keeps the previous list.
     */
    var collectedFormulas = ArrayList<FormulaBean>()

    /**
     * Created on the first showFormulaPopup call and reused afterwards.
     */
    var formulaPopup: FormulaPopup? = null
    var formulaSubPopup: FormulaSubPopup? = null

    val scope = MainScope()

    /**
     * 根据标题类型加载公式数据。
     * 如果是收藏页面，跳转到收藏模块；否则从仓库加载对应分类的公式。
     */
    fun loadDataByType(ftb: FormulaTitleBean) {
        // Title id 12 leaves for the collect route with key_index 1 and returns early, so
        // titleData keeps its previous value.
        if (ftb.id == 12) {
            AppBridge
                .buildPostcard("/main/collect")
                .withInt("key_index", 1)
                .navigation()
            return
        }
        titleData.setValue(ftb)
        scope.launch(Dispatchers.IO) {
            val repo = FormulaRepository
            val list = repo.getFormula(ftb.id, false)
            // collectedFormulas starts as an empty list and is replaced here. Until this runs, the
            // limit check in collectOrCancel sees size 0.
            collectedFormulas = repo.getCollectedFormulas(false)
            // LiveData.setValue must run on the main thread, so the coroutine switches back before
            // posting the list.
            withContext(Dispatchers.Main) {
                formulaListData.setValue(list)
            }
        }
    }

    /**
     * 切换公式收藏状态。
     * 非 VIP 用户已收藏 1 个及以上公式时跳转到会员页面；
     * 取消收藏时弹出确认对话框。
     */
    fun collectOrCancel(activity: FormulaActivity, item: FormulaBean) {
        if (!item.isCollect) {
            // Example: a user without valid privilege who already has one collected formula is
            // sent to the member page with buried type fun_save, while one with zero may collect,
            // so such users reach at most one entry through this path.
            if (collectedFormulas.size >= 1 && !UserSession.isPrivilegeValid()) {
                AppBridge
                    .buildPostcard("/user/member")
                    .withString(
                        "activity_extra_buried_type",
                        "fun_save"
                    )
                    .navigation()
                return
            }

            // When the list has no value yet, nothing is collected and no toast shows.
            formulaListData.value?.apply {
                val target = this.firstOrNull { item == it }
                target?.isCollect = true
                formulaListData.setValue(this)

                // Reuses an equal entry already in the collection instead of adding a duplicate;
                // otherwise the tapped item itself is stored.
                val targetCollect = collectedFormulas.firstOrNull { item == it } ?: item.apply {
                    collectedFormulas.add(this)
                }
                targetCollect.isCollect = true

                scope.launch(Dispatchers.IO) {
                    MmkvUtils.putString(
                        "key_collect_formula_list",
                        Gson().toJson(collectedFormulas)
                    )
                }
                AppBridge.showToast(AppContextHolder.getContext().getString(R.string.text_fun_collect_success))
            }
        } else {
            val dialog = CommonDialog(activity)
            dialog.setTexts(
                activity.getString(R.string.text_dialog_cancel_save),
                activity.getString(R.string.text_dialog_cancel_save_context), null, null
            )
            // No first listener is passed; the second is ActionClickListener type 2, which removes
            // the formula, refreshes the list and saves.
            dialog.setButtonListeners(null, ActionClickListener(this, item, dialog, 2))
            dialog.show()
        }
    }

    /**
     * 显示公式标题弹窗，并刷新其中的标题列表。
     */
    fun showFormulaPopup(activity: FormulaActivity, view: TextView, listener: FormulaNavigator) {
        // Without a loaded title, including after the id 12 redirect, no popup is shown.
        val bean = titleData.value ?: return
        if (formulaPopup == null) {
            formulaPopup = FormulaPopup(activity, listener)
        }
        formulaPopup?.let { popup ->
            popup.titleBean = bean
            val list = popup.getTitleList()
            val adapter = (popup.binding.recyclerView as RecyclerView).adapter as FormulaTitleChipAdapter
            val data = adapter.items
            // The adapter's list is cleared only when it is a different instance from the fresh
            // title list, then refilled, and the whole adapter is redrawn.
            if (data !== list) {
                data.clear()
            }
            data.addAll(list)
            adapter.notifyDataSetChanged()
        }
        formulaPopup?.let { popup ->
            // 依附 view 弹出弹窗
            val helper = popup.c
            helper.i = helper.i or 0x200
            val gravity = helper.w
            // A value of 0 or -1 is replaced with 80 before the popup is shown against view.
            if (gravity == 0 || gravity == -1) {
                helper.w = 80
            }
            popup.o(view, false)
        }
    }
}
