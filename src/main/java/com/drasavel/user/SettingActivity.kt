/*
 * Builds a settings screen that shows one of several sections, chosen by the int extra
 * "param_setting": a user or privacy agreement in a WebView, a language list, an account panel
 * with logout and account cancellation, or, by default, an about-us card. createBinding inflates
 * the layout, looks up every required child view, and fails creation with a NullPointerException
 * naming the first missing one. It then assembles the nested binding objects that later code
 * reaches through binding. initListener runs afterwards, stores the clipboard service, wires the
 * back button, and reveals and fills only the section that matches the extra.
 */
package com.drasavel.user

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.CommonDialog

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.bean.LoginInfoBean
import com.drasavel.math.R
import com.drasavel.user.biz.BaseUserBizActivity
import com.drasavel.user.vm.SettingViewModel
import com.lihang.ShadowLayout

import views.ViewFinder

import app.databinding.UserInfoBinding

import checks.Checks
import ext.onClick

import app.ui.handlers.DialogClickListener
import app.ui.handlers.SettingClickListener

import app.user.UserSession

import app.adapter2.FeedbackAdapter

import t8.ActivitySettingBinding
import t8.AboutUsBinding
import t8.LanguageBinding

import ui.ConfirmDialog

/**
 * The activity is opened through the router path "/user/setting"; callers pick a section with the
 * "param_setting" extra.
 */
@Route(path = "/user/setting")
class SettingActivity : BaseUserBizActivity<ActivitySettingBinding, SettingViewModel>() {
    /**
     * This is assigned at the start of initListener, before any click listener that receives this
     * activity is created; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var clipboardManager: ClipboardManager

    companion object {
        /**
         * This default applies when the extra is absent; 0 matches no explicit branch, so the
         * about-us section is shown.
         */
        const val PARAM_NONE = 0
    }

    /**
     * Each lookup casts to the expected widget type and throws the missingView exception when the
     * view is not found; a view of the wrong type fails the cast with ClassCastException instead.
     */
    override fun createBinding(): ActivitySettingBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // about-us card: every view of it is required
        val aboutUsView = ViewFinder.findChildViewById(R.id.include_about_us, view)
            ?: throw missingView(view, R.id.include_about_us)
        // These lookup results are not kept; they only make creation fail early when the card
        // lacks one of these views.
        ViewFinder.findChildViewById(R.id.ll_email, aboutUsView) as LinearLayoutCompat?
            ?: throw missingView(aboutUsView, R.id.ll_email)
        ViewFinder.findChildViewById(R.id.shadowLayout, aboutUsView) as ShadowLayout?
            ?: throw missingView(aboutUsView, R.id.shadowLayout)
        ViewFinder.findChildViewById(R.id.textView2, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.textView2)
        ViewFinder.findChildViewById(R.id.textView3, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.textView3)
        ViewFinder.findChildViewById(R.id.textView4, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.textView4)
        val tvAboutEMail = ViewFinder.findChildViewById(R.id.tv_about_e_mail, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_about_e_mail)
        ViewFinder.findChildViewById(R.id.tv_about_phone, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_about_phone)
        ViewFinder.findChildViewById(R.id.tv_about_url, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_about_url)
        ViewFinder.findChildViewById(R.id.tv_about_work_time, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_about_work_time)
        ViewFinder.findChildViewById(R.id.tv_copyright_zh, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_copyright_zh)
        ViewFinder.findChildViewById(R.id.tv_feedback_mail, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_feedback_mail)
        ViewFinder.findChildViewById(R.id.tv_record, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_record)
        ViewFinder.findChildViewById(R.id.tv_title_record, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_title_record)
        val tvVersion = ViewFinder.findChildViewById(R.id.tv_version, aboutUsView) as AppCompatTextView?
            ?: throw missingView(aboutUsView, R.id.tv_version)
        // Only the email and version views go into AboutUsBinding, and the include's root must be
        // a ConstraintLayout or the cast throws.
        val aboutUs = AboutUsBinding(aboutUsView as ConstraintLayout, tvAboutEMail, tvVersion)

        val languageView = ViewFinder.findChildViewById(R.id.include_language, view)
            ?: throw missingView(view, R.id.include_language)
        val rvLanguage = ViewFinder.findChildViewById(R.id.rv_language, languageView) as RecyclerView?
            ?: throw missingView(languageView, R.id.rv_language)
        // The language include's root must be a LinearLayoutCompat; the RecyclerView is the only
        // child kept.
        val language = LanguageBinding(languageView as LinearLayoutCompat, rvLanguage)

        val userInfoView = ViewFinder.findChildViewById(R.id.include_user_info, view)
            ?: throw missingView(view, R.id.include_user_info)
        val flCancelAccount = ViewFinder.findChildViewById(R.id.fl_cancel_account, userInfoView) as ShapeTextView?
            ?: throw missingView(userInfoView, R.id.fl_cancel_account)
        val flLogout = ViewFinder.findChildViewById(R.id.fl_logout, userInfoView) as ShapeTextView?
            ?: throw missingView(userInfoView, R.id.fl_logout)
        val ivInfoAvatar = ViewFinder.findChildViewById(R.id.iv_info_avatar, userInfoView) as AppCompatImageView?
            ?: throw missingView(userInfoView, R.id.iv_info_avatar)
        val linearLayoutCompat = ViewFinder.findChildViewById(R.id.linearLayoutCompat, userInfoView) as LinearLayoutCompat?
            ?: throw missingView(userInfoView, R.id.linearLayoutCompat)
        val llUserIdCopy = ViewFinder.findChildViewById(R.id.ll_user_id_copy, userInfoView) as LinearLayoutCompat?
            ?: throw missingView(userInfoView, R.id.ll_user_id_copy)
        val tvInfoNickname = ViewFinder.findChildViewById(R.id.tv_info_nickname, userInfoView) as AppCompatTextView?
            ?: throw missingView(userInfoView, R.id.tv_info_nickname)
        val tvInfoUserId = ViewFinder.findChildViewById(R.id.tv_info_user_id, userInfoView) as AppCompatTextView?
            ?: throw missingView(userInfoView, R.id.tv_info_user_id)
        // The argument order must match UserInfoBinding's constructor, because several arguments
        // share a type and a swap would still compile.
        val userInfo = UserInfoBinding(
            userInfoView as ConstraintLayout,
            flCancelAccount, flLogout, ivInfoAvatar, linearLayoutCompat, llUserIdCopy,
            tvInfoNickname, tvInfoUserId
        )

        val ivBack = ViewFinder.findChildViewById(R.id.iv_back, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.iv_back)
        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_title)
        val wbAgreement = ViewFinder.findChildViewById(R.id.wb_agreement, view) as WebView?
            ?: throw missingView(view, R.id.wb_agreement)
        // The inflated root must be a FrameLayout; the three section bindings are passed alongside
        // the top-level views.
        return ActivitySettingBinding(view as FrameLayout, aboutUs, language, userInfo, ivBack, tvTitle, wbAgreement)
    }

    /**
     * Resolves the numeric id to its full resource name for the message, and returns the exception
     * rather than throwing it so callers can use it after the elvis operator.
     */
    private fun missingView(parent: View, id: Int): NullPointerException {
        val resourceName = parent.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewModel(): BaseViewModel {
        return android.support.v4.media.session.j_2(this).n(SettingViewModel::class.java)
    }


    override fun initListener() {
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // back button listener.
        binding.ivBack.setOnClickListener(SettingClickListener(this, 0))
        // Extra 1 loads the user agreement, 2 the privacy agreement, 3 the language list and 4 the
        // account panel; any other value, including a missing extra or 7, shows about-us.
        when (intent.getIntExtra("param_setting", PARAM_NONE)) {
            1 -> {
                binding.tvTitle.text = getString(R.string.text_about_agreement_user)
                // The page name comes from Checks.getUrlSuffix(), appended just before ".html";
                // the title is set before the page starts loading.
                loadAgreement("http://agreement.example:1011/function-service${Checks.getUrlSuffix()}.html")
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.text_about_agreement_privacy)
                loadAgreement("http://agreement.example:1011/function-private${Checks.getUrlSuffix()}.html")
            }
            3 -> {
                binding.tvTitle.text = getString(R.string.text_language_setting)
                binding.includeLanguage.root.visibility = View.VISIBLE
                // A RecyclerView lays out no items without a layout manager; LinearLayoutManager
                // gives a vertical list.
                binding.includeLanguage.rvLanguage.layoutManager = LinearLayoutManager(this)
                binding.includeLanguage.rvLanguage.adapter = FeedbackAdapter(this, 1)
            }
            4 -> {
                binding.tvTitle.text = getString(R.string.text_user_manager)
                binding.includeUserInfo.root.visibility = View.VISIBLE
                // user id copy row
                binding.includeUserInfo.llUserIdCopy.setOnClickListener(SettingClickListener(this, 1))
                // log out account button.
                binding.includeUserInfo.flLogout.onClick {
                    // The title and tip texts are set with two null trailing arguments, and
                    // DialogClickListener receives both the activity and this dialog instance.
                    with(CommonDialog(this@SettingActivity)) {
                        this.setTexts(
                            getString(R.string.text_dialog_log_out),
                            getString(R.string.text_dialog_log_out_tip),
                            null, null
                        )
                        this.setButtonListeners(
                            null,
                            DialogClickListener(
                                this@SettingActivity,
                                this@with
                            )
                        )
                        // show() is called inside the with block, so every tap builds and shows a
                        // new dialog.
                        show()
                    }
                }
                // cancel account button.
                binding.includeUserInfo.flCancelAccount.onClick {
                    // The trailing lambda passed to ConfirmDialog finishes this activity; when it
                    // runs is decided by ConfirmDialog.
                    with(ConfirmDialog(this@SettingActivity) {
                        finish()
                    }) {
                        show()
                    }
                }
                // Reads the in-memory session first; if it is null, it loads the persisted
                // "user_info" parcelable from MMKV, with an empty LoginInfoBean as the default,
                // and caches it back into UserSession.
                val userInfo = UserSession.loginInfo ?: let {
                    UserSession.loginInfo =
                        MmkvUtils.getParcelable("user_info", LoginInfoBean::class.java, LoginInfoBean())
                    // A final fallback keeps userInfo non-null even if UserSession.loginInfo still
                    // reads null after the assignment.
                    UserSession.loginInfo ?: LoginInfoBean()
                }
                binding.includeUserInfo.tvInfoNickname.text = userInfo.nickname
                // The user id is inserted into a formatted string resource rather than shown raw.
                binding.includeUserInfo.tvInfoUserId.text = getString(R.string.text_account_user_id, userInfo.userId)
                // Glide is skipped when iconUrl is null, empty or the literal text "null", so the
                // avatar keeps whatever image the layout sets.
                if (userInfo.iconUrl.isNullOrEmpty().not() && userInfo.iconUrl != "null") {
                    // CircleCrop crops the loaded bitmap to a circle before it goes into the
                    // avatar view.
                    Glide.with(this).load(userInfo.iconUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.includeUserInfo.ivInfoAvatar)
                }
            }
            else -> {
                binding.tvTitle.text = getString(R.string.text_about_us)
                binding.includeAboutUs.root.visibility = View.VISIBLE
                // The version string is a literal formatted into the resource text, so it does not
                // change with the installed package.
                binding.includeAboutUs.tvVersion.text = getString(R.string.text_app_version, "2.6.5")
                binding.includeAboutUs.tvAboutEMail.onClick {
                    // ACTION_SENDTO with a mailto URI matches only email apps; if none is
                    // installed, startActivity throws ActivityNotFoundException, which is caught
                    // here, so the tap just logs.
                    try {
                        val email =
                            getString(R.string.text_feedback_mail)
                        val data = Uri.parse("mailto:$email")
                        val intent = Intent(Intent.ACTION_SENDTO, data)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun loadAgreement(url: String) {
        // The WebView is made visible before the URL loads; in this class, only the agreement
        // branches 1 and 2 call this method.
        binding.wbAgreement.visibility = View.VISIBLE
        binding.wbAgreement.loadUrl(url)
    }
}
