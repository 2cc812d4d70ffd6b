package com.drasavel.baseframework.utils

import com.drasavel.baseframework.BaseApplication

/**
 * Creates the store MmkvUtils hands out, on the application context BaseApplication.onCreate set.
 */
internal object MmkvInitializer : () -> MmkvStore {
    override fun invoke(): MmkvStore = MmkvStore(BaseApplication.appContext)
}
