/*
 * Holds the photo solving screen's state in LiveData fields and offers two helpers.
 * checkPermissions either runs the callback at once or shows a tip dialog whose buttons drive the
 * permission request. getPhotoLimit asks HttpEngine for the photo count limit, passing this view
 * model and the callback to the response observer.
 */
package com.drasavel.math.vm

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.callback.VoidCallback
import app.dialog.CommonDialog
import app.http.PermissionDialogDismissListener
import app.http.PermissionRequestClickListener
import app.http.ResponseObserver
import app.image.loader.AppContextHolder
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.PhotoSolvingBean
import com.drasavel.math.R
import kotlin.jvm.internal.Ref
import permission.PermissionUtils

class PhotoSolvingViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var photoCount = 0

    var photoUri: Uri? = null

    @JvmField
    val resultData = MutableLiveData<Bitmap>()

    /**
     * Starts at -1 before any limit has been loaded.
     */
    @JvmField
    val limitData = MutableLiveData<Int>(-1)

    @JvmField
    val selectedData = MutableLiveData<PhotoSolvingBean>()

    @JvmField
    val maxCountData = MutableLiveData<String>("10")

    /**
     * 先检查权限：已授予时直接回调，否则弹出提示对话框。
     */
    fun checkPermissions(
        activity: Activity,
        message: String,
        permissions: ArrayList<String>,
        callback: VoidCallback
    ) {
        // When every requested permission is already granted, no dialog is built and the callback
        // runs synchronously.
        if (PermissionUtils.isGranted(activity, permissions)) {
            callback.invoke()
            return
        }

        // The reference is given to both listeners while still empty and is filled with the dialog
        // just before show, so the listeners can reach the dialog once a button is clicked.
        val dialogRef = Ref.ObjectRef<Any?>()
        val dlg = CommonDialog(activity)
        dlg.setTexts(AppContextHolder.getContext().getString(R.string.text_tip), message, null, null)
        dlg.setButtonListeners(
            PermissionDialogDismissListener(dialogRef, 1),
            PermissionRequestClickListener(activity, permissions, dialogRef, callback, 0)
        )
        dialogRef.element = dlg
        dlg.show()
    }

    /**
     * 查询拍照次数上限。
     */
    fun getPhotoLimit(callback: VoidCallback) {
        HttpEngine.getPhotoCountLimit(ResponseObserver(0, this, callback))
    }
}
