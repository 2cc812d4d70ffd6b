/*
 * Hosts the photo-solving screen reached through the "/main/photo" route. createBinding inflates
 * and checks the layout, initParams asks for camera and media permissions behind a tip dialog, and
 * initListener sets up the title bar. The activity is also a login ResultListener: it shows or
 * hides the loading dialog by status and sends users whose privilege is not valid to the
 * "/user/member" route. onActivityResult chooses a third-party login route from the request code
 * and passes the result to the ILoginThird found there, together with LoginHelper.loginListener.
 */
package com.drasavel.math.activity

import android.content.Intent
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.math.R
import com.drasavel.math.vm.PhotoViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout

import app.login.LoginHelper
import app.image.loader.AppContextHolder
import app.core.AppBridge
import databinding.ActivityPhotoBinding
import app.dialog.CommonDialog
import app.login3.ResultListener
import permission.PermissionUtils
import app.user.UserSession
import app.ui.binding.TitleBarBinding
import views.ViewFinder

@Route(path = "/main/photo")
class PhotoActivity :
    BaseUserBizActivity<ActivityPhotoBinding, PhotoViewModel>() , ResultListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun createBinding(): ActivityPhotoBinding {
        // The layout is inflated without a parent. Its root must be a ConstraintLayout, because
        // the cast at the end of this method would otherwise throw ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_photo, null, false)

        // Every required child view must be present in the inflated layout
        fun missingView(id: Int): Nothing {
            // getResourceName returns the full resource name, so the exception message says
            // exactly which view is missing.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup only checks that the view exists. The first missing id stops binding with
        // NullPointerException, so the order of these checks decides which id the message names.
        ViewFinder.findChildViewById(R.id.cl_result, view) ?: missingView(R.id.cl_result)
        ViewFinder.findChildViewById(R.id.iv_photo, view) ?: missingView(R.id.iv_photo)
        ViewFinder.findChildViewById(R.id.ll_container, view) ?: missingView(R.id.ll_container)
        ViewFinder.findChildViewById(R.id.ll_copy, view) ?: missingView(R.id.ll_copy)
        ViewFinder.findChildViewById(R.id.ll_loading, view) ?: missingView(R.id.ll_loading)
        ViewFinder.findChildViewById(R.id.previewView, view) ?: missingView(R.id.previewView)
        ViewFinder.findChildViewById(R.id.progress_bar, view) ?: missingView(R.id.progress_bar)
        ViewFinder.findChildViewById(R.id.sl, view) ?: missingView(R.id.sl)
        ViewFinder.findChildViewById(R.id.sl_solving, view) ?: missingView(R.id.sl_solving)
        ViewFinder.findChildViewById(R.id.sl_submit, view) ?: missingView(R.id.sl_submit)
        // The title view is the only result kept, because the binding is built from just the root
        // and the title bar binding.
        val titleView = ViewFinder.findChildViewById(R.id.title, view) ?: missingView(R.id.title)
        val includeBar = TitleBarBinding.bind(titleView)
        ViewFinder.findChildViewById(R.id.tv_copy, view) ?: missingView(R.id.tv_copy)
        ViewFinder.findChildViewById(R.id.tv_photo_title, view) ?: missingView(R.id.tv_photo_title)
        ViewFinder.findChildViewById(R.id.tv_solving_title, view) ?: missingView(R.id.tv_solving_title)
        ViewFinder.findChildViewById(R.id.tv_submit, view) ?: missingView(R.id.tv_submit)
        return ActivityPhotoBinding(view as ConstraintLayout, includeBar)
    }


    override fun initParams()
    {
        super.initParams()
        val r = BaseApplication.instance.getString(R.string.text_photo_solving_premission_camera_tip)
        val permissions = arrayListOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
        )
        val callback: () -> Unit = {}
        // The tip dialog appears only when the check for the listed permissions fails. If they are
        // all granted, this method does nothing more.
        if (!PermissionUtils.isGranted(this@PhotoActivity, permissions)) {
            //ShowDialog
            var dialog: CommonDialog? = null
            // The button lambdas read dialog when clicked, not when created. By then it has been
            // set to this dialog, so dismiss reaches it.
            val commonDialog = CommonDialog(this@PhotoActivity).apply {
                setTexts(AppContextHolder.getContext().getString(R.string.text_tip), r, null, null)
                setButtonListeners(
                    { dialog?.dismiss() },
                    {
                        dialog?.dismiss()
                        // The confirm button dismisses first and then requests all three
                        // permissions, passing the empty callback.
                        PermissionUtils.requestPermissions(this@PhotoActivity, permissions, callback)
                    }
                )
            }
            dialog = commonDialog
            commonDialog.show()
        }
    }


    override fun initListener() {

        binding.includeBar.backButton.setOnClickListener {
            finish()
        }
        binding.includeBar.titleText.text = getString(R.string.text_photo_solving)

        binding.includeBar.shareButton.visibility = View.INVISIBLE
    }


    /**
     * 登录回调
     */
    override fun onResult(code: Int, status: Int, msg: String?) {
        // Any status other than 0, 2 or 3 falls through with no effect.
        when (status) {
            0 -> {
                loadingDialog().hide()
                // After a successful login, a user whose privilege is not valid is sent to the
                // member route, with an extra that tags the source as "ai_photo_solving".
                if (!UserSession.isPrivilegeValid()) {
                    //处理普通用户
                    AppBridge.getInstance()
                    AppBridge.buildPostcard("/user/member").withString(
                        "activity_extra_buried_type",
                        "ai_photo_solving"
                    ).navigation()
                }
            }

            2 -> {
                //登录失败
                if (code != 6) {
                    loadingDialog().hide()
                    AppBridge.showToast(getString(R.string.text_login_fail))
                } else {
                    AppBridge.showToast(msg ?: getString(R.string.text_login_fail))
                }
            }

            3 -> {
                //登录中
                loadingDialog().show()
            }
        }
    }



    /**
     * 处理登录结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code maps to a login route. Any code not listed here falls back to
        // "/login/qq". The navigation result is then cast to ILoginThird, so a route that does not
        // resolve to that type throws.
        val route = when (requestCode) {
            1 -> {
                "/login/hw"
            }

            11101 -> {
                "/login/qq"
            }

            3 -> {
                "/login/gp"
            }

            4 -> {
                "/login/fb"
            }

            else -> "/login/qq"
        }
        AppBridge.getInstance()
        (AppBridge.buildPostcard(route).navigation() as ILoginThird).onActivityResult(
            requestCode,
            resultCode,
            data,
            this@PhotoActivity,
            LoginHelper.loginListener
        )
    }
    override fun createViewModel(): PhotoViewModel {
        return j_2(this).n(PhotoViewModel::class.java)
    }
}
