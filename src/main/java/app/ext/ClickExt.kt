package app.ext

import android.view.View

/** Runs [action] when [view] is clicked. */
fun setOnClick(view: View, action: () -> Unit) {
    view.setOnClickListener { action() }
}
