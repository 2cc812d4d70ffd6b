/*
 * Paste button: logs a fun_parse analytics event and has the graph fragment's FunViewModel parse
 * the clipboard for that fragment. It then closes the dialog.
 */
package com.drasavel.math.dialog

import android.view.View
import com.drasavel.math.vm.FunViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Lambda

internal class FunCopyPasteClick(private val dialog: FunCopyDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        dialog.handler?.run {
            fragment.run {
                MobclickAgent.onEvent(requireContext(), "fun_parse")
                (viewModel!! as FunViewModel).parseClipboard(this)
            }
        }
        // Dismissal happens even when no handler is set.
        dialog.dismiss()
    }
}
