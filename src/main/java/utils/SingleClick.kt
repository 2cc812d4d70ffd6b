package utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores taps coming less than interval ms after the last handled one.
 */
fun View.singleClick(interval: Long = 500L, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}
