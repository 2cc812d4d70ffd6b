package com.drasavel.user.dialog

import android.app.Dialog
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialog
import app.login.LoginHelper
import app.login3.ResultListener
import com.drasavel.math.R
import com.drasavel.user.vm.LoginViewModel
import t8.DialogLoginBinding

/**
 * Login dialog: email with a code sent by mail, guest, and the third-party logins. The result goes
 * to the listener the screen passed; success closes the dialog.
 */
class LoginDialog(val activity: ComponentActivity, listener: ResultListener) : Dialog(activity) {
    val binding: DialogLoginBinding = DialogLoginBinding.inflate(activity.layoutInflater)
    var viewModel: LoginViewModel? = ViewModelProvider(activity)[LoginViewModel::class.java]
    private var countDown: CountDownTimer? = null

    /** Closes the dialog on success and leaves the loading state on failure or cancel. */
    val loginCallback = ResultListener { code, status, msg ->
        when (status) {
            0 -> dismiss()
            2, 3 -> viewModel?.loading?.setValue(false)
        }
        listener.onResult(code, status, msg)
    }

    private val loadingObserver = Observer<Boolean> { LoginLoadingObserver(this).invoke(it == true) }
    private val modeObserver = Observer<Boolean> { LoginModeObserver(this).invoke(it == true) }
    private val emailObserver = Observer<Boolean?> { LoginEmailCheckObserver(this).invoke(it) }
    private val dismissObserver = Observer<Boolean> { dismiss() }

    init {
        setContentView(binding.root)
        val vm = viewModel!!
        vm.loading.setValue(false)
        vm.loginMode.setValue(false)
        vm.loading.observeForever(loadingObserver)
        vm.loginMode.observeForever(modeObserver)
        vm.dismissEvent.observeForever(dismissObserver)
        binding.ivClose.setOnClickListener { LoginClearClick(this).invoke(it) }
        binding.content.actionText.setOnClickListener { EmailActionClick(this).invoke(it) }
        binding.optionQq.setOnClickListener { QqLoginClick(this).invoke(it) }
        binding.optionWechat.setOnClickListener { WechatLoginClick(this).invoke(it) }
        binding.optionHuawei.setOnClickListener { HuaweiLoginClick(this).invoke(it) }
        binding.optionGoogle.setOnClickListener { GoogleLoginClick(this).invoke(it) }
        binding.optionGuest.setOnClickListener { GuestLoginClick(this).invoke(it) }
        binding.content.codeCountdown.setOnClickListener { requestCode() }
        setOnDismissListener {
            countDown?.cancel()
            vm.loading.removeObserver(loadingObserver)
            vm.loginMode.removeObserver(modeObserver)
            vm.emailCheck.removeObserver(emailObserver)
            vm.dismissEvent.removeObserver(dismissObserver)
            vm.codeDialog?.dismiss()
        }
    }

    /** Ends a login in progress and shows the form again. */
    fun submit() {
        viewModel?.loading?.setValue(false)
    }

    /** Counts down the 60 s before a new code may be asked for. */
    fun startCountdown() {
        countDown?.cancel()
        val label = binding.content.codeCountdown
        label.isEnabled = false
        countDown = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                label.text = activity.getString(R.string.text_code_countdown, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                label.isEnabled = true
                label.text = activity.getString(R.string.text_get_code)
            }
        }.start()
    }

    /** Asks the view model to check the email; a valid one opens the send-code dialog. */
    fun requestCode() {
        val vm = viewModel ?: return
        // The result is set while no observer listens, so registering delivers it exactly once.
        vm.emailCheck.removeObserver(emailObserver)
        vm.checkEmail(binding.content.emailEdit.text.toString())
        vm.emailCheck.observeForever(emailObserver)
    }

    companion object {
        /** Types: 0 QQ, 1 WeChat, 2 Huawei, 3 Google, 6 email, 7 guest. The agreement must be accepted first. */
        @JvmStatic
        fun selectLoginType(type: Int, dialog: LoginDialog) {
            if (dialog.binding.agreeCheckBox.isChecked) {
                performLogin(type, dialog)
                return
            }
            val tip = CommonDialog(dialog.activity)
            tip.setTexts(
                dialog.activity.getString(R.string.text_tip),
                dialog.activity.getString(R.string.text_login_agree_tip),
                dialog.activity.getString(R.string.text_cancel),
                dialog.activity.getString(R.string.text_agree)
            )
            tip.setButtonListeners({ tip.dismiss() }, {
                tip.dismiss()
                LoginTypeAction(type, dialog).invoke()
            })
            tip.show()
        }

        @JvmStatic
        fun performLogin(type: Int, dialog: LoginDialog) {
            if (type == 6) {
                if (dialog.viewModel?.loginMode?.value == true) {
                    LoginEmailAction(dialog).invoke(dialog.binding.content.actionText)
                } else {
                    dialog.requestCode()
                }
                return
            }
            dialog.viewModel?.loading?.setValue(true)
            LoginHelper.startLogin(type, dialog.activity, dialog.loginCallback)
        }
    }
}
