/*
 * Switches between the login form and the loading view. True hides the form and shows the loading
 * view, and false does the reverse, so exactly one of them is visible.
 */
package com.drasavel.user.dialog

import android.view.View

internal class LoginLoadingObserver(private val loginDialog: LoginDialog) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        with(loginDialog) {
            if (p) {
                binding.formLayout.visibility = View.GONE
                binding.content.loadingView.visibility = View.VISIBLE
            } else {
                binding.formLayout.visibility = View.VISIBLE
                binding.content.loadingView.visibility = View.GONE
            }
        }
    }
}
