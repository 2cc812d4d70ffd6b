/*
 * Lets the user take or pick a photo, sends it to a routed crop page, uploads the cropped file and
 * shows the returned solution text inside an embedded AgentWeb page. The camera and album buttons
 * ask the view model to check permissions. Their results reach onActivityResult, which passes
 * request 1001 and 1002 uris to cropPhoto. The crop page's reply (request 1003) goes to
 * handlePhotoResult, which shows the bitmap, moves limitData through 0 and 1 and starts the
 * multipart upload. Observers of the view model's LiveData switch panels and rows from limitData
 * and pass selectedData to showResult, which calls a JavaScript function in the page. The view
 * model's photoCount makes the web view setup run only once, and every web call is a safe call, so
 * calls made before that setup do nothing.
 */
package com.drasavel.math.activity

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.v4.media.f_2
import android.support.v4.media.session.j_2
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.h0_2
import com.just.agentweb.AgentWeb
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.PhotoSolvingBean
import com.drasavel.math.R
import com.drasavel.math.vm.PhotoSolvingViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout
import com.umeng.analytics.MobclickAgent

import app.databinding.MenuBinding
import app.dialog.CommonDialog
import app.dispatch.ClickDispatcher
import app.web.DelegatingWebViewClient
import app.core.AppBridge
import app.user.UserSession
import app.ui.binding.TitleBarBinding
import app.login3.ResultListener
import app.http.PhotoSolvingObserver

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import views.ViewFinder as Extensions


import java.io.File
import java.util.UUID

/**
 * The ARouter annotation registers this activity under the path /main/photoSolving, so other code
 * can open it through the router.
 */
@Route(path = "/main/photoSolving")
class PhotoSolvingActivity : BaseUserBizActivity<MenuBinding, PhotoSolvingViewModel>(),
    ResultListener {

    /**
     * Stays null until initListener builds it in its one-time setup branch.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Assigned in the same setup branch as agentWeb and passed to the AgentWeb builder as its
     * WebViewClient.
     */
    private lateinit var webClient: DelegatingWebViewClient

    /**
     * Inflates the layout with no parent and checks the required children in a fixed order. Only
     * the root, cast to ConstraintLayout, and 13 of the children go into MenuBinding. cl_result,
     * iv, progress_bar, sl and the seven text views are checked for presence but not kept.
     * missingId is updated before each lookup. For example, if ll_loading is absent, the chain
     * falls through to the throw with missingId equal to R.id.ll_loading.
     */
    override fun createBinding(): MenuBinding {
        val view = layoutInflater.inflate(R.layout.activity_photo_solving, null, false)
        // Every required child is looked up in turn; the id of the first missing one is reported below
        var missingId = R.id.cl_first
        val topLayout = Extensions.findChildViewById(R.id.cl_first, view) as ConstraintLayout?
        if (topLayout != null) {
            missingId = R.id.cl_result
            if ((Extensions.findChildViewById(R.id.cl_result, view) as ConstraintLayout?) != null) {
                missingId = R.id.cl_second
                val bottomLayout = Extensions.findChildViewById(R.id.cl_second, view) as ConstraintLayout?
                if (bottomLayout != null) {
                    missingId = R.id.iv
                    if ((Extensions.findChildViewById(R.id.iv, view) as ImageView?) != null) {
                        missingId = R.id.iv_photo
                        val iconView = Extensions.findChildViewById(R.id.iv_photo, view) as ImageView?
                        if (iconView != null) {
                            missingId = R.id.ll_container
                            val tabsLayout = Extensions.findChildViewById(R.id.ll_container, view) as LinearLayoutCompat?
                            if (tabsLayout != null) {
                                missingId = R.id.ll_copy
                                val itemOne = Extensions.findChildViewById(R.id.ll_copy, view) as LinearLayout?
                                if (itemOne != null) {
                                    missingId = R.id.ll_loading
                                    val itemTwo = Extensions.findChildViewById(R.id.ll_loading, view) as LinearLayout?
                                    if (itemTwo != null) {
                                        missingId = R.id.ll_result_error
                                        val itemThree = Extensions.findChildViewById(R.id.ll_result_error, view) as LinearLayout?
                                        if (itemThree != null) {
                                            missingId = R.id.ll_upload_error
                                            val itemFour = Extensions.findChildViewById(R.id.ll_upload_error, view) as LinearLayout?
                                            if (itemFour != null) {
                                                missingId = R.id.progress_bar
                                                if ((Extensions.findChildViewById(R.id.progress_bar, view) as ProgressBar?) != null) {
                                                    missingId = R.id.sl
                                                    if ((Extensions.findChildViewById(R.id.sl, view) as ShadowLayout?) != null) {
                                                        missingId = R.id.sl_camera
                                                        val shadowOne = Extensions.findChildViewById(R.id.sl_camera, view) as ShadowLayout?
                                                        if (shadowOne != null) {
                                                            missingId = R.id.sl_gallery
                                                            val shadowTwo = Extensions.findChildViewById(R.id.sl_gallery, view) as ShadowLayout?
                                                            if (shadowTwo != null) {
                                                                missingId = R.id.sl_solving
                                                                val shadowThree = Extensions.findChildViewById(R.id.sl_solving, view) as ShadowLayout?
                                                                if (shadowThree != null) {
                                                                    missingId = R.id.sl_submit
                                                                    val shadowFour = Extensions.findChildViewById(R.id.sl_submit, view) as ShadowLayout?
                                                                    if (shadowFour != null) {
                                                                        missingId = R.id.title
                                                                        val titleView = Extensions.findChildViewById(R.id.title, view)
                                                                        if (titleView != null) {
                                                                            // The included title bar gets its own binding, which
                                                                            // supplies the backButton, titleText and shareButton
                                                                            // that initListener configures.
                                                                            val includeBar = TitleBarBinding.bind(titleView)
                                                                            missingId = R.id.tv_camera
                                                                            if ((Extensions.findChildViewById(R.id.tv_camera, view) as TextView?) != null) {
                                                                                missingId = R.id.tv_copy
                                                                                if ((Extensions.findChildViewById(R.id.tv_copy, view) as TextView?) != null) {
                                                                                    missingId = R.id.tv_gallery
                                                                                    if ((Extensions.findChildViewById(R.id.tv_gallery, view) as TextView?) != null) {
                                                                                        missingId = R.id.tv_photo_title
                                                                                        if ((Extensions.findChildViewById(R.id.tv_photo_title, view) as TextView?) != null) {
                                                                                            missingId = R.id.tv_solving_title
                                                                                            if ((Extensions.findChildViewById(R.id.tv_solving_title, view) as TextView?) != null) {
                                                                                                missingId = R.id.tv_submit
                                                                                                if ((Extensions.findChildViewById(R.id.tv_submit, view) as TextView?) != null) {
                                                                                                    missingId = R.id.tv_upload_error
                                                                                                    if ((Extensions.findChildViewById(R.id.tv_upload_error, view) as TextView?) != null) {
                                                                                                        return MenuBinding(
                                                                                                            view as ConstraintLayout, topLayout,
                                                                                                            bottomLayout, iconView, tabsLayout, itemOne,
                                                                                                            itemTwo, itemThree, itemFour, shadowOne,
                                                                                                            shadowTwo, shadowThree, shadowFour, includeBar
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only after a failed lookup. getResourceName gives the
        // package-qualified name, so the exception names the exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * All three observers are bound to this activity's lifecycle. A null bitmap from resultData is
     * ignored, so the current image stays. A null from selectedData still reaches showResult,
     * which then shows its placeholder text.
     */
    override fun initDataObserve() {
        viewModel.resultData.observe(this) {
            it?.let {
                binding.iconView.setImageBitmap(it)
            }
        }
        viewModel.selectedData.observe(this) {
            showResult(it)
        }
        viewModel.limitData.observe(this) {
            // -1 is the initial state; 0 a cropped photo, 1 and 2 uploading and solving, 5 solved
            // (copy and report-error rows), 3 upload error, 6 solving error, 300 and 429 to 431 the
            // photo quota.
            when (it) {
                0 -> setViewStates()
                1, 2 -> showRows(binding.itemTwo)
                3, 6 -> showRows(binding.itemThree)
                5 -> showRows(binding.itemOne, binding.itemFour)
                // For a quota status the screen returns to the first panel with all four rows
                // hidden and the camera button visible, and then the dialog is shown.
                300, 429, 430, 431 -> {
                    showRows()
                    binding.topLayout.visibility = View.VISIBLE
                    binding.bottomLayout.visibility = View.INVISIBLE
                    binding.shadowOne.setVisibility(View.VISIBLE)
                    showLimitMessage(it)
                }
            }
        }
    }

    /** Shows the given ones of the copy, loading, result-error and report-error rows, hides the rest. */
    private fun showRows(vararg rows: View) {
        // contains compares each of the four fixed rows with the arguments. For example,
        // showRows(itemOne, itemFour) shows the copy and report-error rows and sets the loading
        // and result-error rows to GONE. With no arguments, all four rows are hidden.
        for (item in listOf(binding.itemOne, binding.itemTwo, binding.itemThree, binding.itemFour)) {
            item.visibility = if (rows.contains(item)) View.VISIBLE else View.GONE
        }
    }

    /** The app's limit message for a quota status; confirming closes the page. */
    private fun showLimitMessage(status: Int) {
        // Status 300 gets the free-limit text. 429, 430 and 431 all get the max-limit text,
        // formatted with the view model's current maxCountData value.
        val message = if (status == 300) {
            getString(R.string.text_photo_solving_limit_free)
        } else {
            getString(R.string.text_photo_solving_limit_max, viewModel.maxCountData.value)
        }
        val dialog = CommonDialog(this)
        dialog.setTexts(getString(R.string.text_tip), message, null, null)
        // Both dialog buttons get a ClickDispatcher with the same code, 3, and the same dialog, so
        // either button leads to the same handling.
        dialog.setButtonListeners(ClickDispatcher(3, dialog, this), ClickDispatcher(3, dialog, this))
        dialog.show()
    }

    override fun initView() {
        super.initView()
        // initListener builds the web view only when photoCount equals INITIAL_STATE, so this
        // reset is what lets that branch run for this activity.
        viewModel.photoCount = INITIAL_STATE;
    }

    /**
     * Sets up the title bar and the first panel, builds the web view once, and then either loads
     * the local page or pushes a placeholder result. It finally binds the click listeners.
     */
    override fun initListener() {
        binding.includeBar.backButton.setOnClickListener(PhotoSolvingClickListener(this, 0))
        binding.includeBar.titleText.text = getString(R.string.text_photo_solving)
        binding.topLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.INVISIBLE
        binding.includeBar.shareButton.setVisibility(View.INVISIBLE)
        binding.tabsLayout.visibility = View.VISIBLE
        if (viewModel.photoCount == INITIAL_STATE) {
            // Marks the setup as done, so a later pass through initListener with the same view
            // model does not build a second AgentWeb.
            viewModel.photoCount = 1;
            webClient =
                DelegatingWebViewClient(2, this)
            // The web view is placed inside tabsLayout, filling it in both directions, and uses
            // AgentWeb's default loading indicator.
            val builder = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.tabsLayout, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                ).useDefaultIndicator()
                .setWebViewClient(webClient)
            agentWeb = builder
                .createAgentWeb()
                .get()
            //设置缓存
            // 获取 AgentWeb 的 WebSettings
            val webSettings = agentWeb?.agentWebSettings?.webSettings
            if (webSettings != null) {
                // 启用缓存，优先使用缓存
                webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                // 启用 DOM 存储
                webSettings.domStorageEnabled = true

                // 启用数据库存储
                webSettings.databaseEnabled = true
            }
            val agentWeb2 = agentWeb?.webCreator
            val webView = agentWeb2?.webView
            // A black ColorDrawable with its alpha then set to 0 gives a fully transparent
            // background, so the layout behind the page shows through.
            webView?.background = ColorDrawable(Color.BLACK)
            webView?.background?.alpha = 0
            webView?.overScrollMode = View.OVER_SCROLL_ALWAYS
            webView?.isVerticalFadingEdgeEnabled = false
            webView?.isHorizontalFadingEdgeEnabled = false
            webView?.isVerticalScrollBarEnabled = false
            webView?.isHorizontalScrollBarEnabled = false
            // Remote debugging of the page's contents is turned on only when the app is built with
            // the debuggable flag.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            //判断是否开启弹轨
            val networkTip = MmkvUtils.getBoolean(
                "is_first_open_desmos" + "4",
                true
            )
            // The key defaults to true and nothing in this activity writes it, so the call below
            // runs whenever the flag is true or has never been stored.
            if (networkTip) {
                f_2.r(h0_2.e, -1, R.string.text_check_net_good, null, 0)
            }
            // The newly created web view's lifecycle is resumed right away. Later resumes reach it
            // through onResume.
            agentWeb?.webLifeCycle?.onResume()
        }
        // After the setup branch photoCount is 1, so that path loads the asset page. Only when
        // photoCount is already 2 is the page left as it is and given the placeholder through
        // showResult(null).
        if (viewModel.photoCount == 2) {
            showResult(null)
        } else {
            // The bundled mathjax page is loaded from assets. showResult later calls this page's
            // JavaScript showResult function.
            agentWeb?.urlLoader?.loadUrl("file:///android_asset/main/mathjax.html")
        }
        // Each listener receives a code for the view it serves: 1 for sl_submit, 2 for sl_gallery,
        // 3 for sl_camera, 4 for ll_copy and 5 for ll_upload_error. The back button got 0 above.
        binding.shadowFour.setOnClickListener(PhotoSolvingClickListener(this, 1))
        binding.shadowTwo.setOnClickListener(PhotoSolvingClickListener(this, 2))
        binding.shadowOne.setOnClickListener(PhotoSolvingClickListener(this, 3))
        binding.itemOne.setOnClickListener(PhotoSolvingClickListener(this, 4))
        binding.itemFour.setOnClickListener(PhotoSolvingClickListener(this, 5))
    }

    /**
     * Opens the crop route with the uri stored as the parcelable "photo_uri", using request code
     * 1003. onActivityResult passes that reply to handlePhotoResult only when its result code is
     * 1001.
     */
    fun cropPhoto(uri: Uri, code: Int) {
        AppBridge.getInstance()
        AppBridge.buildPostcard("/main/cropImage")
            .withParcelable(
                "photo_uri",
                uri
            )
            .navigation(this, 1003);
    }

    /**
     * Accepts only a file-scheme uri with a non-blank path. A missing or blank path shows a toast
     * and returns. A non-file scheme throws, and onActivityResult's catch turns that into a toast.
     */
    fun handlePhotoResult(data: Intent?) {
        val uri = data?.getData()
        if (uri != null && uri.path != null && !uri.path!!.isBlank()) {
            val bitmap: Bitmap = BitmapFactory.decodeFile(uri.path)!!
            val file: File
            val scheme: String? = uri.scheme
            if (ContentResolver.SCHEME_FILE != scheme) {
                throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
            }
            val path: String? = uri.path
            if (path == null) {
                throw IllegalArgumentException("Uri path is null: $uri")
            }
            file = File(path)
            binding.iconView.setImageBitmap(bitmap)
            // limitData is set to 0 here and to 1 before the upload. 0 makes the observer show the
            // cropped photo's panel, 1 the loading row.
            viewModel.resultData.setValue(bitmap)
            // 0 here switches to the cropped-photo panel before the upload is built. The later 1
            // then swaps in the loading row.
            viewModel.limitData.setValue(0)
            file.absolutePath
            // Width times height times 4 bytes, in KiB. For example, a 1000×800 bitmap gives
            // 800000 * 4 / 1024 = 3125.
            val resultVolume: Int = bitmap.height * bitmap.width * 4 / 1024
            // Integer division truncates, so a 2500-byte file gives 2.
            val fileVolume = file.length() / 1024

            val files = mutableListOf<MultipartBody.Part>()
            // The whole cropped file becomes the body of one form part. The part is named "file",
            // and its filename gets a random UUID so each upload's name differs.
            val fileRequestBody =
                RequestBody.create(MediaType.get("multipart/form-data"), file)
            val multipartBody = MultipartBody.Part.createFormData(
                "file",
                "pic${UUID.randomUUID()}.png",
                fileRequestBody
            )
            files.add(multipartBody)
            // The status is set to 1 before the request starts, so the loading row is already
            // visible when the upload begins.
            viewModel.limitData.setValue(1)
            HttpEngine.batchMail(files, PhotoSolvingObserver(viewModel, 1))
        } else {
            AppBridge.showToast("图片经过裁剪出现问题！请重新选择")
        }
    }

    /**
     * Records an analytics event and then asks the view model to check the three permissions,
     * showing the given tip text. OpenCameraAction holds this activity. openPhotoAlbum requests
     * the same permission list with the same tip and differs only in its event name and action.
     */
    fun openCamera() {
        MobclickAgent.onEvent(this, "ai_photo_solving_camera")
        viewModel.checkPermissions(
            this,
            BaseApplication.instance.getString(R.string.text_photo_solving_premission_camera_tip),
            Extensions.toArrayList(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            OpenCameraAction(
                this
            )
        )
    }


    fun openPhotoAlbum() {
        MobclickAgent.onEvent(this, "ai_photo_solving_album")
        viewModel.checkPermissions(
            this,
            BaseApplication.instance.getString(R.string.text_photo_solving_premission_camera_tip),
            Extensions.toArrayList(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            OpenPhotoAlbumAction(
                this
            )
        )
    }


    /**
     * A null result or a null content falls back to the fixed placeholder text. The chosen string
     * is passed as the single argument of the page's JavaScript showResult function. If agentWeb
     * is still null, nothing happens.
     */
    fun showResult(result: PhotoSolvingBean?) {
        var mDestContent: String? = "暂无答案"
        if (result != null && result.content != null) {
            mDestContent = result.content
        }
        agentWeb?.jsAccessEntrace?.quickCallJs("showResult", mDestContent)
    }

    /**
     * Type 2 shows a failure toast. For origin 6 it uses msg when it is not null and leaves the
     * loading dialog open; for any other origin it dismisses the dialog first and uses the default
     * text. Type 0 dismisses the dialog and opens the member page when the user's privilege is not
     * valid. Type 3 shows the loading dialog. Any other type is ignored.
     */
    override fun onResult(origin: Int, type: Int, msg: String?) {
        when (type) {
            2 -> {
                if (origin == 6) {
                    AppBridge.showToast(if (msg == null) getString(R.string.text_login_fail) else msg)
                } else {
                    loadingDialog().dismiss()
                    AppBridge.showToast(getString(R.string.text_login_fail))
                }
            }

            0 -> {
                loadingDialog().dismiss()
                if (UserSession.isPrivilegeValid().not()) {
                    AppBridge.getInstance()
                    AppBridge.buildPostcard("/user/member")
                        .withString("activity_extra_buried_type", "ai_photo_solving")
                        .navigation()
                }
            }

            3 -> {
                loadingDialog().show()
            }
        }
    }

    /**
     * 1001 takes the uri from the returned Intent. 1002 can fall back to the view model's
     * photoUri. 1003 must come back with the custom result code 1001 rather than RESULT_OK. Any
     * exception along these paths, including those thrown in handlePhotoResult, ends in one
     * generic toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A 1001 reply with no Intent or no uri is dropped with no message.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                if (data != null) {
                    val uri = data.getData()
                    if (uri != null) {
                        cropPhoto(uri, requestCode)
                    }
                }
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                var uri = data?.getData()
                // When the returned Intent carries no uri, the uri kept in the view model is used
                // instead. This is the usual case when a capture writes to a uri that was supplied
                // to it.
                if (uri == null && viewModel.photoUri != null) {
                    uri = viewModel.photoUri
                }
                if (uri != null) {
                    cropPhoto(uri, requestCode)
                } else {
                    AppBridge.showToast("相机拍照错误！请重新拍照")
                }
            } else if (requestCode == 1003 && resultCode == 1001) {
                handlePhotoResult(data)
            }
        } catch (e: Exception) {
            e.message
            AppBridge.showToast("拍照等操作返回详情异常！")
        }
    }

    /**
     * Each lifecycle override forwards to the web view's lifecycle before calling super. Before
     * the web view exists, the forwarding does nothing.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun createViewModel(): PhotoSolvingViewModel {
        return j_2(this).n(PhotoSolvingViewModel::class.java)
    }

    /**
     * Builds the cropped-photo panel for status 0. The first panel becomes INVISIBLE, so it keeps
     * its space. The second panel and the solving and submit buttons are shown, and all four rows
     * are set to GONE.
     */
    fun setViewStates() {
        binding.topLayout.visibility = View.INVISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.shadowThree.visibility = View.VISIBLE
        binding.itemThree.visibility = View.GONE
        binding.itemTwo.visibility = View.GONE
        binding.tabsLayout.visibility = View.VISIBLE
        binding.itemOne.visibility = View.GONE
        binding.itemFour.setVisibility(View.GONE)
        binding.shadowFour.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The photoCount value that means the web view has not been set up yet. initView sets it,
         * and initListener checks it.
         */
        private const val INITIAL_STATE = 0
    }
}
