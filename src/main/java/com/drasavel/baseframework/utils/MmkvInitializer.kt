package com.drasavel.baseframework.utils

/**
 * Creates the store MmkvUtils hands out; it keeps its values in the running application's files.
 */
internal object MmkvInitializer : () -> MmkvStore {
    override fun invoke(): MmkvStore = MmkvStore()
}
