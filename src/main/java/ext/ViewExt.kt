package ext

import android.view.View

/**
 * Click helpers for views: onClick sets a click listener that runs block with the view.
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
