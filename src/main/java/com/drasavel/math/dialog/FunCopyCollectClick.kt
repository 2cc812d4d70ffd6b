/*
 * Collect button of the copy dialog. Without a stored user token it hands off to login; otherwise
 * it cancels or adds the current function's collection through the graph fragment's FunViewModel.
 * It then closes the dialog.
 */
package com.drasavel.math.dialog

import android.support.v4.media.f_2
import android.view.View
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.vm.FunViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

internal class FunCopyCollectClick(private val dialog: FunCopyDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        dialog.handler?.run {
            val frm = fragment
            // A missing token reads as the default "", whose length 0 counts as signed out.
            val token = MmkvUtils.getString("user_token", "").length
            if (token <= 0)
            //未登录
                f_2.x("login_dialog_show", EventBus.getDefault())
            else {
                (frm.viewModel!! as FunViewModel).run {
                    val bean = currentBean.value
                    // A null current bean takes the collect branch, the same as a bean not yet
                    // collected.
                    if (bean != null && bean.isCollect) {
                        currentBean.value?.let {
                            showCancelCollectDialog(frm, it)
                            MobclickAgent.onEvent(frm.requireContext(), "fun_cancel_collect")
                        }
                    } else {
                        //收藏
                        MobclickAgent.onEvent(frm.requireContext(), "fun_collect")
                        collectFun(frm)
                    }
                }
            }
        }
        // This runs even when the handler is null, so the dialog always closes.
        dialog.dismiss()
    }
}
