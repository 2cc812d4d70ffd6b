/*
 * Holds the user's collected formulas and function entries. Lists are loaded from repositories on
 * the IO dispatcher, reversed, and published on the main thread through two LiveData fields.
 * Collecting or uncollecting a formula edits the list already held in formulas in place, sets it
 * again so observers redraw, and saves the whole list as JSON to MMKV under one key. Cancelling a
 * function deletes its second image path, saves the given list, checks the stored current item and
 * posts a refresh event.
 */
package com.drasavel.math.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.MainScope
import com.google.gson.Gson
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.bean.event.RefreshCollectEventModel
import com.drasavel.math.fm.CollectFormulaFragment
import com.drasavel.math.repository.FormulaRepository
import com.drasavel.math.repository.FuncRep
import app.dialog.CommonDialog
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class CollectViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Every coroutine in this class is launched in this scope.
     */
    val scope = MainScope()
    /**
     * Both LiveData fields hold mutable lists that later methods change in place.
     */
    val funcs = MutableLiveData<ArrayList<FunCollectBean>>()
    val formulas = MutableLiveData<ArrayList<FormulaBean>>()

    fun loadFormulas() {
        scope.launch(Dispatchers.IO) {
            val list = FormulaRepository.getCollectedFormulas(false)
            if (list.isNotEmpty()) {
                // The list is reversed in place, so repository order [a, b, c] is published as [c,
                // b, a].
                Collections.reverse(list)
            }
            withContext(Dispatchers.Main) {
                // setValue must run on the main thread, which is why the result is switched back
                // to Main.
                formulas.setValue(list)
            }
        }
    }

    fun loadFuncs(){
        scope.launch(Dispatchers.IO) {
            val collectFuncs = FuncRep.getFuncCollectList()
            if (collectFuncs.isNotEmpty()) {
                Collections.reverse(collectFuncs)
            }
            withContext(Dispatchers.Main) {
                funcs.setValue(collectFuncs)
            }
        }
    }

    fun collectOrCancel(frag: CollectFormulaFragment, bean: FormulaBean) {
        // already collected: ask before cancelling
        if (bean.isCollect) {
            val context = frag.requireContext()
            val dialog = CommonDialog(context)
            dialog.setTexts(frag.getString(R.string.text_dialog_cancel_save),
                frag.getString(R.string.text_dialog_cancel_save_context), null, null)
            dialog.setButtonListeners(null,
                {
                    // This removes every element equal to bean, not only the same instance, and
                    // then sets the same list again so observers are notified.
                    formulas.value?.removeIf { it == bean }
                    formulas.setValue(formulas.value)
                    // The list left after removal replaces the stored formula list.
                    cancelCollectFormula(formulas.value!!)
                    dialog.dismiss()
                })
            dialog.show()
            return
        }
        // not collected yet: mark the listed item or add the bean
        val data = formulas.value ?: return
        // An equal item already in the list is marked instead of adding a duplicate.
        val canVersion = data.find { bean == it }
        canVersion?.let {
            it.isCollect = true
            formulas.setValue(data)
            // save the collect list to mmkv
            scope.launch(Dispatchers.IO) {
                MmkvUtils.putString("key_collect_formula_list",
                    Gson().toJson(data))
            }
        } ?: run {
            data.add(bean)
            bean.isCollect = true
            formulas.setValue(data)
            // save the collect list to mmkv
            scope.launch(Dispatchers.IO) {
                MmkvUtils.putString("key_collect_formula_list",
                    Gson().toJson(data))
            }
        }
    }

    /**
     * The stored JSON is replaced by the whole list passed in.
     */
    fun cancelCollectFormula(list: ArrayList<FormulaBean>) {
        scope.launch(Dispatchers.IO) {
            MmkvUtils.putString("key_collect_formula_list",
                Gson().toJson(list))
        }
    }

    /**
     * selected works as an out-parameter and is filled later, inside the coroutine, not by the
     * time this call returns.
     */
    fun cancelCollectFun(bean: FunCollectBean, list: ArrayList<FunCollectBean>, selected: Ref.ObjectRef<FunCollectBean?>) {
        scope.launch(Dispatchers.IO){
            // A null path skips the file deletion.
            bean.imgAbsPath2?.let { path->
                FileUtils.delete(path)
            }

            MmkvUtils.putString("key_collect_fun_list", Gson().toJson(list))

            // load the currently selected item
            val cur = MmkvUtils.getString("key_collect_fun_cur", "").takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(it, FunCollectBean::class.java)
            }

            // A missing or empty stored current item ends the coroutine here, so no refresh event
            // is posted.
            if (null == cur) {
                return@launch
            }
            selected.element = cur
            // overwrite the stored current item when it is the cancelled one
            if (selected.element == bean) {
                MmkvUtils.putString("key_collect_fun_cur", Gson().toJson(bean))
            }

            // refresh collect funs
            withContext(Dispatchers.Main){
                // Listeners receive the "code_fun" tag and the cancelled bean's id.
                EventBus.getDefault().post(RefreshCollectEventModel("code_fun", bean.id))
            }

        }
    }
}
