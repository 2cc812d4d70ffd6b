/*
 * Handles a successful invite-code exchange. It raises the shared use count, rewrites the
 * "used/max" text on both the invite info and the dialog, shows a success toast and closes the
 * dialog. Any exception in these steps shows the system error instead.
 */
package com.drasavel.user.dialog

import android.support.v4.media.f_2
import com.blankj.utilcode.util.h0_2
import kotlin.jvm.internal.Ref
import res.ResStrings

internal class InviteCodeSubmitAction(
    private val shareCounter: Ref.IntRef,
    private val dialog: InviteCodeInputDialog,
    private val maxCount: Int
) : () -> Unit {
    override fun invoke() {
        with(dialog) {
            try {
                // The counter is a shared Ref, so repeated exchanges keep adding up. For example,
                // a count of 2 with a max of 5 becomes "3/5".
                shareCounter.element++
                inviteInfo.beShareCount = "${shareCounter.element}/$maxCount"
                binding.countText.text = context.getString(
                    com.drasavel.math.R.string.text_my_invite_code_times,
                    inviteInfo.beShareCount
                )
                refreshCount(shareCounter.element, maxCount)
                h0_2.e.a(-1)
                h0_2.e.b()
                h0_2.c(ResStrings.getString(com.drasavel.math.R.string.text_exchange_success, null), 0)
                dialog.cancel()
            } catch (e: Exception) {
                f_2.r(h0_2.e, -1, com.drasavel.math.R.string.system_error, null, 0)
            }
        }
    }
}
