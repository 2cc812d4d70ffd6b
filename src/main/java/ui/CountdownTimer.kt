package ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.drasavel.math.R

/**
 * The app's loading dialog: a spinner shown while a request runs.
 */
class CountdownTimer(context: Context) : Dialog(context) {
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false))
        setCancelable(false)
    }
}
