/*
 * Shows a non-empty invite-code error message as a toast. An empty message falls back to the
 * generic system error string.
 */
package com.drasavel.user.dialog

import android.support.v4.media.f_2
import app.core.AppBridge
import com.blankj.utilcode.util.h0_2

internal class InviteCodeErrorHandler : (String) -> Unit {
    override fun invoke(msg: String) {
        if (msg.isNotEmpty()) {
            AppBridge.showToast(msg)
        } else {
            f_2.r(h0_2.e, -1, com.drasavel.math.R.string.system_error, null, 0)
        }
    }
}
