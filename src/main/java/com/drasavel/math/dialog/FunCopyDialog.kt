/*
 * Bottom tool sheet for the graph tab, built over a HeaderBinding whose views are looked up by id
 * in init and attached in onCreate. Each button gets its own handler object that holds the dialog.
 * FunCopyCollectClick and FunCopyCopyClick reach the fragment through the optional handler, then
 * dismiss the sheet. Two LiveData observers keep the subtitle and the collect mark in step with
 * the view model.
 */
package com.drasavel.math.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HeaderBinding
import com.drasavel.math.R
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.fm.FunCopyHandler
import com.drasavel.math.fm.FunFragment
import com.drasavel.math.vm.FunViewModel
import com.hjq.shape.layout.ShapeConstraintLayout
import com.lihang.ShadowLayout
import observer.CallbackObserver

/**
 * The graph tab's tool sheet: collect or uncollect the current function, share its screenshot,
 * copy it to the clipboard, paste one from the clipboard. Its collect mark follows isCollected.
 */
class FunCopyDialog(
    activity: Activity,
    val fragment: FunFragment,
    val viewModel: FunViewModel,
    val bean: FunCollectBean,
    val handler: FunCopyHandler?
) : Dialog(activity, R.style.CommonDialogStyle) {

    val binding: HeaderBinding

    /**
     * Because the binding is filled in init, it exists as soon as the dialog is constructed,
     * before onCreate or show. Any missing id throws with its resource name.
     */
    init {
        val view = layoutInflater.inflate(R.layout.dialog_fun_copy, null, false)
        fun <T : View> findRequiredView(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        binding = HeaderBinding(
            view as ConstraintLayout,
            findRequiredView<ConstraintLayout>(R.id.cl_outside),
            findRequiredView<AppCompatImageView>(R.id.iv_coll),
            findRequiredView<ImageView>(R.id.iv_close),
            findRequiredView<ShapeConstraintLayout>(R.id.scl_panel),
            findRequiredView<ShadowLayout>(R.id.sl_collect),
            findRequiredView<ShadowLayout>(R.id.sl_share),
            findRequiredView<ShadowLayout>(R.id.sl_copy),
            findRequiredView<ShadowLayout>(R.id.sl_paste),
            findRequiredView<TextView>(R.id.tv_sub),
            findRequiredView<TextView>(R.id.tv_title)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.b())
        // The window is stretched to full screen and anchored at the bottom, so the layout's views
        // cover the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        initListener()
    }

    private fun initListener() {
        val close = FunCopyCloseClick(this)
        val outside = FunCopyOutsideClick(this)
        val collect = FunCopyCollectClick(this)
        val share = FunCopyShareClick(this)
        val copy = FunCopyCopyClick(this)
        val paste = FunCopyPasteClick(this)
        binding.iconView.setOnClickListener { close(it) }
        binding.dividerView.setOnClickListener { outside(it) }
        binding.shadowOne.setOnClickListener { collect(it) }
        binding.shadowTwo.setOnClickListener { share(it) }
        binding.shadowThree.setOnClickListener { copy(it) }
        binding.frameLayout.setOnClickListener { paste(it) }
        // The subtitle starts from the view model's current name and falls back to the bean's name
        // when none is set. The observer below then overwrites it on each change, and a null
        // emission clears it.
        binding.subtitleView.text = viewModel.currentName.value ?: bean.name
        // Both observers use the fragment as their lifecycle owner. Dismissing the sheet leaves
        // them registered; they are removed only when the fragment's lifecycle ends.
        viewModel.currentName.observe(fragment, CallbackObserver({ name: String? -> binding.subtitleView.text = name }, 23))
        viewModel.isCollected.observe(fragment, CallbackObserver(FunCopyCollectedObserver(this), 23))
    }
}
