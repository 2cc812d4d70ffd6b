/*
 * Base for user-area screens that creates a LoginViewModel in initView and, on every resume, asks
 * it for invite-coupon and invite-used states. When a state is flagged, it shows InviteCouponPopup
 * or a two-button CommonDialog. initView must run before onResume, because loginViewModel is
 * lateinit and reading it earlier throws.
 */
package com.drasavel.user.biz

import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialog
import app.login.LoginHelper
import com.drasavel.baseframework.BaseActivity
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.bean.InvitationCoupon
import com.drasavel.math.R
import com.drasavel.user.popup.InviteCouponPopup
import com.drasavel.user.vm.LoginViewModel

abstract class BaseUserBizActivity<T : k1.a, VM : BaseViewModel> : BaseActivity<T, VM>() {

    lateinit var loginViewModel: LoginViewModel

    /**
     * One helper per activity instance, handed out by loginHelper().
     */
    private val loginHelper = LoginHelper()

    /** Shows the login dialog of this screen. */
    fun loginHelper(): LoginHelper = loginHelper

    override fun initView() {
        // Scoped to this activity, so the same view model survives configuration changes.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        loginViewModel.getInviteCoupon {
            if (it.pop) {
                InviteCouponPopup(this@BaseUserBizActivity, it).m()
            }
        }
        loginViewModel.getInviteUsedPop {
            // The flag here is an integer, and only the value 1 shows the dialog. Any other value
            // does nothing.
            if (it.pop == 1) {
                CommonDialog(this).let { dialog ->
                    dialog.setTexts(
                        getString(R.string.text_obtain_experience_member),
                        getString(R.string.text_invite_code_had_been_used),
                        getString(R.string.text_cancel),
                        getString(R.string.text_to_member_center_view)
                    )
                    // The second button reads the privileges again before the member centre opens.
                    dialog.setButtonListeners(DialogClickListener(dialog, 0), DialogClickListener(dialog, 1))
                    dialog.show()
                }
            }
        }
    }
}
