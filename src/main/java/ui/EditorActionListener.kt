/*
 * Handles a click for a CodeEditorDialog by the action code fixed at construction: 1 submits, 0
 * hides the keyboard and closes the dialog, and any other value clears the code text.
 */
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class EditorActionListener(val owner: CodeEditorDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> owner.submit()
            0 -> {
                val context = owner.codeEditText.context
                val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val isActive = im.isActive

                //隐藏软键盘
                if (isActive) {
                    // The keyboard is hidden first, using the edit text's window token.
                    im.hideSoftInputFromWindow(owner.codeEditText.windowToken, 0)
                }
                // Dismisses only while the decor view is attached, so a dialog without a window is
                // left alone.
                owner.window?.decorView?.let {
                    if (it.isAttachedToWindow)
                    owner.dismiss()
                }
            }
            else -> owner.codeEditText.setText("")
        }
    }
}
