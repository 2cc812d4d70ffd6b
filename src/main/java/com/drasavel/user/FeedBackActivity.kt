/*
 * Collects a feedback report (a problem description, a contact email, a feedback type picked in a
 * flexbox list and up to three images) and sends it. onActivityResult stores each picked image URI
 * in the view model's firstUri, secondUri or thirdUri slot. The submit handler later reads those
 * slots, turns them into files, and either uploads them through HttpEngine.batchMail or, with no
 * images, posts the FeedbackBody directly. initData copies a problem id from the launching intent
 * into the view model, and the submitted text is tagged with it. openPhotoAlbum has to be given
 * request code 500, 501 or 502 for a picked image to reach a slot.
 */
package com.drasavel.user

import app.adapter2.FeedbackAdapter
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.support.v4.media.f_2
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import callback.BatchMailCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.h0_2
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.PhotoSolvingBean
import com.drasavel.lib_http.body.FeedbackBody
import com.drasavel.math.R
import com.drasavel.user.biz.BaseUserBizActivity
import com.drasavel.user.vm.FeedbackViewModel
import databinding.ActivityBinding
import app.dialog.CommonDialog
import app.ui.handlers.FeedbackClickListener
import app.ui.handlers.FeedbackTouchListener
import app.ui.handlers.FeedbackUi
import app.ui.handlers.ResponseObserver
import java.io.File
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import permission.PermissionUtils
import ext.onClick
import utils.uriToFile
import ui.CountdownTimer

/**
 * Registered with ARouter under this path, so callers open the screen by route rather than by
 * class.
 */
@Route(path = "/user/feedback")
class FeedBackActivity : BaseUserBizActivity<ActivityBinding, FeedbackViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Used only in onActivityResult to reach the binding of the activity it wraps.
     */
    private val photoBack = FeedbackUi(this)

    /**
     * Handed to the network callbacks of both submit paths.
     */
    private val feedbackListener = FeedbackUi(this)

    // 创建 ViewBinding 实例
    override fun createBinding(): ActivityBinding {
        return ActivityBinding.inflate(layoutInflater)
    }

    // 创建 ViewModel 实例
    override fun createViewModel(): FeedbackViewModel {
        return j_2(this).n(FeedbackViewModel::class.java)
    }

    private lateinit var feedbackTypeAdapter: FeedbackAdapter

    // 邮箱正则
    private val emailPattern =
        "^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,})$"

    /**
     * Lazy, so the dialog is built on the first submit and the same instance is shown on later
     * submits.
     */
    @JvmField
    val loadingDialog: Lazy<CountdownTimer> = lazy {
        CountdownTimer(this)
    }

    override fun initView() {
        super.initView()
        // The adapter's selectedIndex is read at submit time and sent as the feedback type.
        feedbackTypeAdapter = FeedbackAdapter(this, 0)
        // 初始化RecyclerView
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        binding.listFeedbackType.layoutManager = flexboxLayoutManager
        binding.listFeedbackType.adapter = feedbackTypeAdapter
        // The three image views get indices 0 to 2, their close buttons 3 to 5, and the back
        // button gets 6 further down.
        binding.edtSuggestion.setOnTouchListener(FeedbackTouchListener())
        binding.firstIv.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 0))
        binding.secondIv.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 1))
        binding.thirdIv.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 2))
        binding.firstIvClose.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 3))
        binding.secondIvClose.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 4))
        binding.thirdIvClose.setOnClickListener(FeedbackClickListener(this@FeedBackActivity, 5))
        binding.tvSubmit.onClick {
            // Only the content is trimmed. An email with a trailing space fails the pattern check
            // below.
            val content = binding.edtSuggestion.text?.toString()?.trim()
            val email = binding.edtEmail.text?.toString()
            if (content.isNullOrBlank()) {
                f_2.r(h0_2.e, -1, R.string.text_describe_the_problem, null, 0)
            } else if (email.isNullOrEmpty()) {
                f_2.r(h0_2.e, -1, R.string.text_input_correct_email, null, 0)
            } else {
                val pattern = Pattern.compile(emailPattern)
                val matcher = pattern.matcher(email)
                if (!matcher.find()) {
                    f_2.r(h0_2.e, -1, R.string.text_input_correct_email, null, 0)
                } else if ("feedback@mailbox.example" == email) {
                    f_2.r(h0_2.e, -1, R.string.text_input_persion_email, null, 0)
                } else {
                    // Disabled before any request starts, so further taps cannot send the report
                    // again.
                    binding.tvSubmit.isEnabled = false
                    val model = viewModel
                    val type = feedbackTypeAdapter.selectedIndex
                    // 收集已选图片的本地路径
                    val urlList = ArrayList<String>()
                    // Paths are collected in slot order, first to third, skipping empty slots. Two
                    // images in slots one and three give a list of two.
                    val firstUri = model.firstUri
                    if (firstUri != null) {
                        urlList.add(uriToFile(firstUri).absolutePath)
                    }
                    val secondUri = model.secondUri
                    if (secondUri != null) {
                        urlList.add(uriToFile(secondUri).absolutePath)
                    }
                    val thirdUri = model.thirdUri
                    if (thirdUri != null) {
                        urlList.add(uriToFile(thirdUri).absolutePath)
                    }
                    val feedbackContent =
                        "[" + model.mProblemId + "]" + content + "\n\u90ae\u7bb1: " + email
                    val body = FeedbackBody(
                        type,
                        feedbackContent,
                        urlList,
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        DeviceUtils.getUniqueDeviceId(),
                        "2.6.5"
                    )
                    // Each file becomes its own part under the form field "file", named pic plus a
                    // random UUID plus .png whatever its real format.
                    val parts = urlList.map { path ->
                        val file = File(path)
                        val requestBody = RequestBody.create(MediaType.get("multipart/form-data"), file)
                        MultipartBody.Part.createFormData("file", "pic" + UUID.randomUUID() + ".png", requestBody)
                    }
                    // 有图片时先上传图片，否则直接提交反馈
                    if (urlList.size > 0) {
                        HttpEngine.batchMail(parts, BatchMailCallback(feedbackListener, urlList, body, model))
                    } else {
                        // The list is always empty on this path.
                        body.urlList = urlList
                        HttpEngine.postFeedback(body, ResponseObserver(2, feedbackListener))
                    }
                    // Shown after the request has been started on either branch.
                    loadingDialog.value.show()
                }
            }
        }
        binding.ivBack.setOnClickListener(FeedbackClickListener(this, 6))
    }

    override fun initData() {
        // If the intent has no extras or no "feedback_content" parcel, mProblemId keeps whatever
        // value the view model already had.
        val extras = intent.extras
        if (extras != null) {
            val photoSolvingBean = extras.getParcelable<PhotoSolvingBean>("feedback_content")
            if (photoSolvingBean == null) {
                return
            }
            viewModel.mProblemId = photoSolvingBean.problemId.toString()
        }
    }

    /**
     * 打开相册选图
     */
    fun openPhotoAlbum(requestCode: Int) {
        // The picker runs only when PermissionUtils reports both permissions as granted.
        val permissions = arrayListOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Launches the gallery picker with the caller's request code; onActivityResult uses that
        // code to pick the slot.
        val requestPermission = {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, requestCode)
        }
        if (PermissionUtils.isGranted(this, permissions)) {
            requestPermission()
        } else {
            // 没有相册权限时，先弹窗说明再发起请求
            var commonDialog: CommonDialog? = null
            val tipDialog = CommonDialog(this)
            tipDialog.setTexts(
                getString(R.string.text_tip),
                getString(R.string.text_select_img_premission_tip),
                null, null
            )
            tipDialog.setButtonListeners(
                {
                    commonDialog?.dismiss()
                },
                {
                    // Starts the permission request and dismisses the tip right away. The picker
                    // opens from the request's callback.
                    PermissionUtils.requestPermissions(
                        this,
                        permissions,
                    ) { requestPermission() }
                    commonDialog?.dismiss()
                }
            )
            commonDialog = tipDialog
            tipDialog.show()
        }
    }

    // -------------------------------------------选图回调----------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = viewModel
        // resultCode is not checked. Only a missing data URI skips all handling.
        val uri = data?.data
        if (uri != null) {
            // 图片不能超过 2M
            if (uriToFile(uri).length() > 2097152L) {
                f_2.r(h0_2.e, -1, R.string.text_img_only_2m, null, 0)
            } else {
                // Any other request code leaves all three slots unchanged.
                when (requestCode) {
                    500 -> model.firstUri = uri
                    501 -> model.secondUri = uri
                    502 -> model.thirdUri = uri
                    else -> {}
                }
                val activity = photoBack.activity
                // For an unknown request code the method returns here, so no image is loaded.
                val imageView: AppCompatImageView = when (requestCode) {
                    500 -> {
                        activity.binding.firstIvClose.visibility = View.VISIBLE
                        activity.binding.firstIv.scaleType = ImageView.ScaleType.CENTER_CROP
                        activity.binding.firstIv
                    }
                    501 -> {
                        activity.binding.secondIvClose.visibility = View.VISIBLE
                        activity.binding.secondIv.scaleType = ImageView.ScaleType.CENTER_CROP
                        activity.binding.secondIv
                    }
                    502 -> {
                        activity.binding.thirdIvClose.visibility = View.VISIBLE
                        activity.binding.thirdIv.scaleType = ImageView.ScaleType.CENTER_CROP
                        activity.binding.thirdIv
                    }
                    else -> return
                }
                // Glide loads the picked URI into the slot's image view, which was switched to
                // CENTER_CROP and had its close button shown just above.
                Glide.with(imageView).load(uri).into(imageView)
            }
        }
    }

}
