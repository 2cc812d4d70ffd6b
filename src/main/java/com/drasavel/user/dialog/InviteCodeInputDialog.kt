/*
 * Dialog for typing an invitation code and submitting it. The submit button is enabled only while
 * the used count parsed from beShareCount is below its limit. The count lives in an IntRef that is
 * passed with maxCount to InviteCodeSubmitAction, so that handler works on the same mutable value
 * the dialog started from. onNext routes status 200 to the success handler and any other status to
 * InviteCodeErrorHandler with the server message; a transport error also goes to
 * InviteCodeErrorHandler.
 */
package com.drasavel.user.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.ResponseObject
import com.drasavel.lib_http.adapter.SimpleObservable
import com.drasavel.lib_http.bean.InvitationCodeMyRule
import com.drasavel.lib_http.body.ObjBody
import com.drasavel.math.R
import com.drasavel.user.InviteActivity
import com.drasavel.user.vm.InviteViewModel
import kotlin.jvm.internal.Ref

/**
 * Enter a friend's invitation code; `/activity/exchange` trades it, and my exchange count goes up.
 */
class InviteCodeInputDialog(
    activity: InviteActivity,
    val inviteInfo: InvitationCodeMyRule,
    private val viewModel: InviteViewModel
) : Dialog(activity) {

    /** Views of `dialog_invite_code_input`. */
    class Binding(val root: View) {
        val codeEdit: EditText = root.findViewById(R.id.et_invite_code)
        val countText: TextView = root.findViewById(R.id.tv_invite_count)
        val submit: TextView = root.findViewById(R.id.tv_invite_submit)
        val cancel: TextView = root.findViewById(R.id.tv_invite_cancel)
    }

    val binding = Binding(LayoutInflater.from(activity).inflate(R.layout.dialog_invite_code_input, null, false))

    init {
        setContentView(binding.root)
        // beShareCount reads "used/limit"; a missing or malformed part counts as 0.
        val parts = inviteInfo.beShareCount.split("/")
        // A mutable holder rather than a plain Int, so the submit handler created later shares
        // this count instead of a copy.
        val counter = Ref.IntRef()
        // For "2/5" the counter is 2 and maxCount is 5; for "abc" both are 0.
        counter.element = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        val maxCount = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        binding.countText.text = context.getString(R.string.text_my_invite_code_times, inviteInfo.beShareCount)
        refreshCount(counter.element, maxCount)
        binding.cancel.setOnClickListener { cancel() }
        binding.submit.setOnClickListener {
            val code = binding.codeEdit.text.toString().trim()
            // A blank or whitespace-only code sends no request.
            if (code.isEmpty()) return@setOnClickListener
            // New handlers are built on every tap, but all of them share the one counter.
            val onSuccess = InviteCodeSubmitAction(counter, this, maxCount)
            val errorHandler = InviteCodeErrorHandler()
            HttpEngine.exchangeInvite(code, object : SimpleObservable<ResponseObject<ObjBody>>() {
                override fun onNext(t: ResponseObject<ObjBody>) {
                    // A null message is passed on as an empty string.
                    if (t.status == 200) onSuccess() else errorHandler(t.msg ?: "")
                }

                override fun onError(e: Throwable) {
                    // A network or parse failure passes an empty message, so the handler has no
                    // server text to show.
                    errorHandler("")
                }
            })
        }
    }

    /** Once the limit is reached no more codes can be exchanged. */
    fun refreshCount(count: Int, maxCount: Int) {
        // A maxCount of 0 or less, including an unparsable limit, means no limit. "3/5" leaves the
        // button on, "5/5" turns it off, and "5/" leaves it on.
        binding.submit.isEnabled = maxCount <= 0 || count < maxCount
    }
}
