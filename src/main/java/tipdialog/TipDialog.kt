/*
 * Shows the dialog_tip layout as a dialog. setContent fills its title and message, and setButtons
 * gives its two buttons click listeners; setButtons can be called again at any time to replace
 * them.
 */
package tipdialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.drasavel.math.R

/**
 * A tip with a title, a message and two buttons; a null listener closes the dialog.
 */
class TipDialog(context: Context) : Dialog(context) {
    /**
     * Inflated without a parent and set as the content in init; every lookup in this class
     * searches this view.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null, false)

    init {
        setContentView(view)
        // Both buttons get a dismissing default, so a tip that never calls setButtons still closes
        // from either button.
        setButtons(null, null)
    }

    fun setContent(title: String, message: String) {
        view.findViewById<TextView>(R.id.tv_tip_title).text = title
        view.findViewById<TextView>(R.id.tv_tip_message).text = message
    }

    fun setButtons(cancel: View.OnClickListener?, confirm: View.OnClickListener?) {
        // A non-null listener replaces the dismiss entirely, so it must close the dialog itself if
        // the dialog should close.
        view.findViewById<View>(R.id.tv_tip_cancel).setOnClickListener(cancel ?: View.OnClickListener { dismiss() })
        view.findViewById<View>(R.id.tv_tip_confirm).setOnClickListener(confirm ?: View.OnClickListener { dismiss() })
    }
}
