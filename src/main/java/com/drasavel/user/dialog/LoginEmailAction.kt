/*
 * Handles the email login button. While loading is in progress it only calls submit(). Otherwise
 * it hides the keyboard, drops rapid repeat taps, checks the email and the four-digit code, and
 * sends a code login whose result goes to the dialog's login callback.
 */
package com.drasavel.user.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.body.LoginBody
import com.drasavel.baseframework.utils.ToastHelper
import app.http.ResponseObserver
import checks.Checks
import util.ClickGuard
import java.util.regex.Pattern

internal class LoginEmailAction(private val loginDialog: LoginDialog) : (View) -> Unit  {
    override fun invoke(p1: View) {
        val activity = loginDialog.activity
        val b1 = loginDialog.viewModel?.loading?.value == true
        if (b1) {
            loginDialog.submit()
        } else {
            val string2 = loginDialog.binding.content.emailEdit.text.toString()
            val string3 = loginDialog.binding.content.codeEdit.text.toString()
            // hide the soft keyboard, using a hidden tagged view when nothing has focus
            val window = activity.window
            var currentFocus = window.currentFocus
            if (currentFocus == null) {
                val decorView = window.decorView
                // The hidden view is added once and found by its tag after that, so repeated taps
                // reuse it. It exists only to supply a window token.
                val focusView = decorView.findViewWithTag<View>("keyboardTagView")
                if (focusView == null) {
                    currentFocus = EditText(window.context)
                    currentFocus.tag = "keyboardTagView"
                    (decorView as ViewGroup).addView(currentFocus, 0, 0)
                } else {
                    currentFocus = focusView
                }
                currentFocus.requestFocus()
            }
            val imm = Checks.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            // ignore clicks that follow the previous one within 800 ms
            val i1 = System.currentTimeMillis()
            val b2 = i1 - ClickGuard.lastClickTime >= 800L
            // The time is saved even when a click is rejected. Tapping every 500 ms therefore
            // keeps resetting the window, and none of those taps pass.
            ClickGuard.lastClickTime = i1
            if (b2 && loginDialog.viewModel != null) {
                val cb = loginDialog.loginCallback
                if (string2.isEmpty() || !Pattern.compile("^[a-z0-9A-Z_]([-|\\.]?[a-z0-9A-Z_])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$").matcher(string2).matches()) {
                    ToastHelper.showToast(com.drasavel.math.R.string.input_email_error)
                } else {
                    val s4 = string3.trim()
                    val matcher = Pattern.compile("[0-9]*").matcher(s4)
                    // The trimmed code must be exactly four digits, so "12 34" and "123" both get
                    // the code error toast.
                    if (!matcher.matches() || s4.isEmpty() || s4.length != 4) {
                        ToastHelper.showToast(com.drasavel.math.R.string.code_error)
                    } else {
                        HttpEngine.loginWidthCode(LoginBody(string2, s4), ResponseObserver(8, cb, activity))
                    }
                }
            }
        }
    }

}
