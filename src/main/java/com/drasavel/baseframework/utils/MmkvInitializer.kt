/*
 * Returns the default MMKV instance on each call, which may be null.
 */
package com.drasavel.baseframework.utils

import com.tencent.mmkv.MMKV

internal object MmkvInitializer : () -> MMKV? {
    override fun invoke(): MMKV? = MMKV.defaultMMKV()
}
