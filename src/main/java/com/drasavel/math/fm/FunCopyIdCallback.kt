/*
 * Copies a String id to the system clipboard, prefixed with TRY_FUN_PREFIX and labelled with the
 * fragment's copy-id text, then calls f_2.r with the copy-success string.
 */
package com.drasavel.math.fm

import android.content.ClipData
import android.content.ClipboardManager
import android.support.v4.media.f_2
import app.image.loader.AppContextHolder
import com.blankj.utilcode.util.h0_2
import com.drasavel.math.R

internal class FunCopyIdCallback(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a String throws ClassCastException here.
        val id = value as String
        // For example, the id "42" becomes "TRY_FUN_PREFIX42".
        val copyId = "TRY_FUN_PREFIX" + id
        val label = fragment.getString(R.string.text_fun_copy_id)
        // Put the prefixed id on the system clipboard, then confirm with a toast
        val manager = AppContextHolder.getContext().getSystemService("clipboard") as ClipboardManager
        val data = ClipData.newPlainText(label, copyId)
        manager.setPrimaryClip(data)
        f_2.r(h0_2.e, -1, R.string.text_copy_success, null, 0)
    }
}
