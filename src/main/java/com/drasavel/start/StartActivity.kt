/*
 * Runs the app's start screen: it builds its view binding by hand, checks a stored privacy-consent
 * flag and either proceeds at once or shows an agreement card first. The agreement text gets two
 * tappable, coloured ranges built from string resources. Accepting saves the flag, starts
 * analytics and calls the view model's proceed; declining closes the screen. When the view model's
 * liveData emits "0", the activity opens the "/main/main" route and finishes.
 */
package com.drasavel.start

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.session.j_2
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.core.AppBridge
import app.databinding.ActivityStartBinding
import app.databinding.CardBinding
import app.ext.setOnClick
import app.span.AgreementSpan
import app.util.AppUtils.Companion.initAnalytics

import com.drasavel.baseframework.BaseActivity
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.lihang.ShadowLayout
import views.ViewFinder

class StartActivity : BaseActivity<ActivityStartBinding, StartViewModel>() {

    override fun createViewModel(): StartViewModel {
        return j_2(this).n(StartViewModel::class.java)
    }

    override fun createBinding(): ActivityStartBinding {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        val inflate = layoutInflater.inflate(R.layout.activity_start, null, false)

        // 缺少必需控件时抛出的异常
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup below fails fast with the NullPointerException built above, naming the
        // missing resource, instead of producing a binding with empty slots.
        val includeView = ViewFinder.findChildViewById(R.id.include_agreement, inflate)
            ?: throw missingView(inflate, R.id.include_agreement)
        // Card children are searched inside includeView, not the root, so an ID such as tv_title
        // can occur both in the card and in the outer layout, as the outer tv_title lookup further
        // down shows.
        val appCompatImageView3 = ViewFinder.findChildViewById(R.id.appCompatImageView3, includeView) as AppCompatImageView?
            ?: throw missingView(includeView, R.id.appCompatImageView3)
        val appCompatTextView = ViewFinder.findChildViewById(R.id.appCompatTextView, includeView) as AppCompatTextView?
            ?: throw missingView(includeView, R.id.appCompatTextView)
        val tvAgreementContent = ViewFinder.findChildViewById(R.id.tv_agreement_content, includeView) as AppCompatTextView?
            ?: throw missingView(includeView, R.id.tv_agreement_content)
        val tvCancel = ViewFinder.findChildViewById(R.id.tv_cancel, includeView) as AppCompatTextView?
            ?: throw missingView(includeView, R.id.tv_cancel)
        val tvSubmit = ViewFinder.findChildViewById(R.id.tv_submit, includeView) as AppCompatTextView?
            ?: throw missingView(includeView, R.id.tv_submit)
        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, includeView) as AppCompatTextView?
            ?: throw missingView(includeView, R.id.tv_title)
        val divider = ViewFinder.findChildViewById(R.id.view, includeView)
            ?: throw missingView(includeView, R.id.view)
        // The card binding receives the views in this fixed constructor order, so swapping
        // arguments would wire the wrong views.
        val includeAgreement = CardBinding(
            includeView as FrameLayout, appCompatImageView3, appCompatTextView, tvAgreementContent,
            tvCancel, tvSubmit, tvTitle, divider, 1
        )

        // These four views are only checked for presence; the results are not kept in the binding.
        ViewFinder.findChildViewById(R.id.iv_bg, inflate) as ImageView? ?: throw missingView(inflate, R.id.iv_bg)
        ViewFinder.findChildViewById(R.id.sl_formula, inflate) as ShadowLayout? ?: throw missingView(inflate, R.id.sl_formula)
        ViewFinder.findChildViewById(R.id.tv_des, inflate) as TextView? ?: throw missingView(inflate, R.id.tv_des)
        ViewFinder.findChildViewById(R.id.tv_title, inflate) as TextView? ?: throw missingView(inflate, R.id.tv_title)
        val tvVersion = ViewFinder.findChildViewById(R.id.tv_version, inflate) as TextView?
            ?: throw missingView(inflate, R.id.tv_version)
        // Only the card binding and the version text reach the activity through the binding.
        return ActivityStartBinding(inflate as ConstraintLayout, includeAgreement, tvVersion)
    }

    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun initParams() {
        // Only the exact string "0" opens the main route and closes this screen; any other value
        // leaves the start screen in place.
        viewModel.liveData.observe(this) { str ->
            if (str == "0") {
                AppBridge
                    .buildPostcard("/main/main")
                    .navigation()
                // Finishing after navigation removes the start screen from the back stack, so Back
                // from the main screen does not come here.
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 非任务栈根且由桌面图标启动时，关闭重复打开的启动页
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
    }

    override fun initListener() {
        binding.tvVersion.text = "V2.6.5"
        // The flag defaults to false when never stored, so a first launch shows the card; it
        // becomes true only in the accept handler below.
        if (MmkvUtils.getBoolean("is_agree_privacy",false)) {
            viewModel.proceed()
        } else {
            binding.includeAgreement.run {
                b().visibility = View.VISIBLE
                (bottomView as AppCompatTextView).run {
                    // Spans go onto the card's current text, located by searching it for the two
                    // agreement labels from string resources.
                    val content = text.toString()
                    val userAgreement = getString(R.string.text_agreement_user)
                    val privacyAgreement = getString(R.string.text_agreement_privacy)
                    // The search is case-sensitive and takes the first occurrence; a label
                    // starting at 10 with length 4 gives the range 10 to 14, end exclusive.
                    val userAgreementStartIndex = content.indexOf(userAgreement, 0, false)
                    val privacyAgreementStartIndex = content.indexOf(privacyAgreement, 0, false)
                    val userAgreementEndIndex = userAgreementStartIndex + userAgreement.length
                    val privacyAgreementEndIndex = privacyAgreementStartIndex + privacyAgreement.length

                    val spannableStringBuilder = SpannableStringBuilder(content)
                    // Each label gets an AgreementSpan, 0 for the user label and 1 for the privacy
                    // label, plus a colour span over the same range; EXCLUSIVE_EXCLUSIVE keeps
                    // spans from growing when text is inserted at their edges.
                    spannableStringBuilder.setSpan(AgreementSpan(
                        this@StartActivity,
                        0
                    ), userAgreementStartIndex, userAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(getColor(R.color.col_ff1582BF)), userAgreementStartIndex, userAgreementEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(AgreementSpan(
                        this@StartActivity,
                        1
                    ), privacyAgreementStartIndex, privacyAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(getColor(R.color.col_ff1582BF)), privacyAgreementStartIndex, privacyAgreementEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // LinkMovementMethod lets clickable spans receive taps, the spanned copy then
                    // replaces the plain text, and the transparent highlight hides the tap
                    // background.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = spannableStringBuilder
                    highlightColor = Color.TRANSPARENT
                }
                // 同意协议
                setOnClick(dividerView) {
                    // Analytics start only after consent, and the flag is saved before proceeding
                    // so the next launch skips the card.
                    initAnalytics()
                    MmkvUtils.putBoolean("is_agree_privacy",true)
                    b().visibility = View.GONE
                    viewModel.proceed()
                }
                setOnClick(titleView) {
                    // Declining closes the screen without saving the flag, so the card appears
                    // again on the next launch.
                    finish()
                }
            }
        }
    }
}
