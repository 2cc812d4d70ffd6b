/*
 * Handles the confirm button of several dialogs and picks the action from the constructor's type.
 * The owner, item and dialog arguments are untyped, and each branch casts them, so a caller must
 * pass the types that branch expects or onClick throws ClassCastException. Types 0, 1, 2 and 4
 * remove a collected function or formula from a view model's LiveData list, push the same list
 * back to observers, save on Dispatchers.IO in the view model's scope and dismiss the dialog. Type
 * 3 creates a function from a string, and any other type asks a fragment for media and storage
 * permissions.
 */
package com.drasavel.math.vm

import android.view.View
import app.core.AppBridge
import app.dialog.CommonDialog
import app.http.PermissionSettingsCallback
import app.image.loader.AppContextHolder
import com.google.gson.Gson
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.fm.FunFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.PermissionRequester

/**
 * ViewModel 层的通用点击监听器，根据 type 区分不同场景的确认操作。
 * 各 type 含义：
 * - 0: CollectViewModel - 取消收藏函数
 * - 1: CollectViewModel - 取消收藏公式
 * - 2: FormulaDetailViewModel - 取消收藏公式
 * - 3: FunViewModel - 确认后处理函数信息
 * - 4: FunViewModel - 取消收藏函数
 * - 其他: FunFragment - 请求存储权限
 */
class ActionClickListener(
    private val owner: Any?,
    private val item: Any?,
    private val dialog: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 取消收藏函数
                val vm = owner as CollectViewModel
                val bean = item as FunCollectBean
                val dialog_ = dialog as CommonDialog
                // The flag is cleared before the null check, so the bean is marked uncollected
                // even when funcs has no value and only the dismiss follows.
                bean.isCollect = false
                val data = vm.funcs.value
                if (data != null) {
                    // The list is changed in place and the same instance goes back through
                    // setValue so observers re-render; a bean that is not in the list is simply
                    // not removed.
                    if (data.contains(bean)) {
                        data.remove(bean)
                    }
                    vm.funcs.setValue(data)
                    // An empty reference passed to cancelCollectFun together with the updated
                    // list.
                    val string = Ref.ObjectRef<FunCollectBean?>()
                    vm.scope.launch(Dispatchers.IO) {
                        vm.cancelCollectFun(bean, data, string)
                    }
                    // The toast appears only when the list had a value; the dialog is dismissed in
                    // every case.
                    AppBridge.showToast(
                        AppContextHolder.getContext().getString(R.string.text_fun_cancel_success)
                    )
                }
                dialog_.dismiss()
            }

            1 -> {
                // 取消收藏公式
                val vm = owner as CollectViewModel
                val bean = item as FormulaBean
                val dialog_ = dialog as CommonDialog
                val data = vm.formulas.value
                if (data != null) {
                    if (data.contains(bean)) {
                        data.remove(bean)
                    }
                    // As in type 0, the mutated list is reposted, and cancelCollectFormula then
                    // gets the remaining list on the IO dispatcher.
                    vm.formulas.setValue(data)
                    vm.scope.launch(Dispatchers.IO) {
                        vm.cancelCollectFormula(data)
                    }
                    AppBridge.showToast(
                        AppContextHolder.getContext().getString(R.string.text_fun_cancel_success)
                    )
                }
                dialog_.dismiss()
            }

            2 -> {
                // 取消收藏公式（详情页）
                val vm = owner as FormulaDetailViewModel
                val bean = item as FormulaBean
                val dialog_ = dialog as CommonDialog
                vm.formulaListData.value?.let { data ->
                    bean.isCollect = false
                    if (vm.collectedFormulas.contains(bean)) {
                        vm.collectedFormulas.remove(bean)
                    }
                    // When the current title id is 12, the page shows collectedFormulas itself, so
                    // the removal above drops the row; for any other title the category list stays
                    // and only the cleared isCollect flag changes the row.
                    vm.formulaListData.setValue(
                        if (vm.titleData.value?.id == 12) {
                            vm.collectedFormulas
                        } else {
                            data
                        }
                    )
                    vm.scope.launch(Dispatchers.IO) {
                        // The whole remaining collection is rewritten as JSON under the same key
                        // that collectOrCancel writes.
                        MmkvUtils.putString(
                            "key_collect_formula_list",
                            Gson().toJson(vm.collectedFormulas)
                        )
                    }
                    AppBridge.showToast(
                        AppContextHolder.getContext().getString(R.string.text_fun_cancel_success)
                    )
                }
                dialog_.dismiss()
            }

            3 -> {
                // 处理函数信息
                val vm = owner as FunViewModel
                val funInfo = item as String
                val dialog_ = dialog as CommonDialog
                // In this branch item is the function text rather than a bean, and dialog is still
                // a CommonDialog.
                vm.createFun(funInfo)
                dialog_.dismiss()
            }

            4 -> {
                // 取消收藏函数
                val vm = owner as FunViewModel
                val bean = item as FunCollectBean
                val dialog_ = dialog as CommonDialog
                vm.collectList.value?.let { list ->
                    if (list.contains(bean)) {
                        list.remove(bean)
                    }
                    vm.collectList.setValue(list)
                    vm.scope.launch(Dispatchers.IO) {
                        vm.cancelCollectListData(bean, list)
                    }
                }
                // The flag is cleared and isCollected updated only when the removed bean equals
                // the bean currently shown; the toast, however, shows whenever currentBean has a
                // value, matched or not.
                vm.currentBean.value?.let { current ->
                    if (bean == current) {
                        current.isCollect = false
                        vm.isCollected.setValue(current.isCollect)
                        vm.scope.launch(Dispatchers.IO) {
                            vm.cancelCollect(current)
                        }
                    }
                    AppBridge.showToast(
                        AppContextHolder.getContext().getString(R.string.text_fun_cancel_success)
                    )
                }
                dialog_.dismiss()
            }

            else -> {
                // 请求存储权限
                val fragment_ = owner as FunFragment
                // Here item carries the reference to the dialog and dialog carries the callback,
                // and both are handed on to PermissionSettingsCallback with the fragment.
                val dialogRef = item as Ref.ObjectRef<Any?>
                val callback = dialog as () -> Unit
                val requester = PermissionRequester(fragment_.activity)
                requester.permissions(
                    arrayListOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
                requester.request(PermissionSettingsCallback(dialogRef, callback, fragment_, 0))
            }
        }
    }
}
