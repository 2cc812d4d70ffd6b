package com.drasavel.user.dialog

import android.view.View

internal class LoginModeObserver(private val loginDialog: LoginDialog) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        with(loginDialog) {
            // True shows the code input with the login label and focuses it; false restores the
            // get-code label and the switch layout.
            if (p) {
                binding.content.actionText.text = activity.getString(com.drasavel.math.R.string.text_login)
                binding.content.codeLayout.visibility = View.VISIBLE
                binding.content.switchLayout.visibility = View.GONE
                binding.content.codeEdit.requestFocus()
            } else {
                binding.content.actionText.text = activity.getString(com.drasavel.math.R.string.text_get_code)
                binding.content.codeLayout.visibility = View.GONE
                binding.content.switchLayout.visibility = View.VISIBLE
            }
        }
    }
}
