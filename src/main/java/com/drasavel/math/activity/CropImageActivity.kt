/*
 * Loads a picture into a CropImageView and returns the saved crop to the caller. initView starts
 * the asynchronous image load. initListener sets the title and gives the bar's back and share
 * buttons a CropClickListener of kind 0 and kind 1. initDataObserve finishes the screen once the
 * view model's cropResult emits, whether or not a file came back.
 */
package com.drasavel.math.activity

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CropLayoutBinding
import app.ui.binding.TitleBarBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drasavel.math.R
import com.drasavel.math.vm.CropImageModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * Crops the picture given as "photo_uri" (request 1003 of PhotoSolvingActivity). The crop is saved
 * as the "crop" try file and returned with result code 1001 and its file URI.
 */
@Route(path = "/main/cropImage")
class CropImageActivity : BaseUserBizActivity<CropLayoutBinding, CropImageModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val RESULT_CROPPED = 1001
    }

    override fun createBinding(): CropLayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_crop_image, null, false)
        // Both views are required; a missing one throws with its resource name before the binding
        // is built.
        val cropImageView = view.findViewById<CropImageView>(R.id.crop_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.crop_image_view))
        val titleView = view.findViewById<android.view.View>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        return CropLayoutBinding(view as ConstraintLayout, cropImageView, TitleBarBinding.bind(titleView))
    }

    override fun createViewModel(): CropImageModel {
        return j_2(this).n(CropImageModel::class.java)
    }

    override fun initView() {
        super.initView()
        val uri = intent.getParcelableExtra<Uri>("photo_uri")
        // Without a photo_uri extra, the crop view stays empty.
        if (uri != null) {
            binding.cropImageView.setImageUriAsync(uri)
        }
    }

    override fun initListener() {
        binding.includeBar.titleText.text = getString(R.string.text_crop_image)
        binding.includeBar.backButton.setOnClickListener(CropClickListener(this, 0))
        binding.includeBar.shareButton.setOnClickListener(CropClickListener(this, 1))
    }

    override fun initDataObserve() {
        viewModel.cropResult.observe(this) {
            val file = it as File?
            if (file != null) {
                // A null file, meaning nothing was cropped or the write failed, finishes without
                // setting a result. The caller then gets the default canceled result instead of
                // 1001.
                setResult(RESULT_CROPPED, Intent().setData(Uri.fromFile(file)))
            }
            finish()
        }
    }
}
