/*
 * Supplies a Handler bound to the main thread's Looper on each call.
 */
package com.drasavel.baseframework.utils

import android.os.Handler
import android.os.Looper

internal object MainHandlerInitializer : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
