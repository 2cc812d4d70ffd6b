package com.drasavel.user.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callback.CropPresenter
import app.http.CouponObserver
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.InvitationCoupon
import com.drasavel.lib_http.bean.InvitationUsedBean
import ui.CodeEditorDialog

/**
 * State of the login dialog, and the invitation popups checked on the user screens.
 */
class LoginViewModel : ViewModel() {
    /** The image-code dialog of the email login while it is open. */
    @JvmField
    var codeDialog: CodeEditorDialog? = null

    /** Any value closes the login dialog. */
    val dismissEvent = MutableLiveData<Boolean>()

    /** True while a login request runs. */
    val loading = MutableLiveData<Boolean>(false)

    /** True once the email code was sent and the code field shows. */
    val loginMode = MutableLiveData<Boolean>(false)

    /** Result of the email check before the code is sent. */
    val emailCheck = MutableLiveData<Boolean?>()

    fun checkEmail(email: String) {
        emailCheck.setValue(email.isNotEmpty() && EMAIL.matcher(email).matches())
    }

    /** `/activity/exchange-discount`: the coupon a used invitation code gave. */
    fun getInviteCoupon(callback: (InvitationCoupon) -> Unit) {
        HttpEngine.getInviteCoupon(CouponObserver(CropPresenter { callback(it as InvitationCoupon) }, 3))
    }

    /** `/activity/invitation-pop`: whether the "trial membership obtained" dialog is due. */
    fun getInviteUsedPop(callback: (InvitationUsedBean) -> Unit) {
        HttpEngine.getInviteUsedPop(CouponObserver(CropPresenter { callback(it as InvitationUsedBean) }, 3))
    }

    companion object {
        private val EMAIL = java.util.regex.Pattern.compile(
            "^[a-z0-9A-Z_]([-|\\.]?[a-z0-9A-Z_])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$"
        )
    }
}
