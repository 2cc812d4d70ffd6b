/*
 * Runs the invite screen, reached through the "/user/invite" route. It shows the signed-in user's
 * nickname and avatar, the invite-code rule texts from the server, and a benefits list. It also
 * wires the share-code, enter-code, history and back views to click handlers. initListener creates
 * and shows the CountdownTimer held in loadingDialog. initOther requests the invitation data and
 * starts InviteTask. initDataObserve writes the rule texts once invitationData emits. Both the
 * request callback and the observer cancel the shared dialog through a null-safe call, so a cancel
 * that comes before the dialog exists does nothing.
 */
package com.drasavel.user

import app.adapter.ShareAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.callback.VoidCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.InvitationBean
import com.drasavel.lib_http.bean.LoginInfoBean
import com.drasavel.math.R
import com.drasavel.user.biz.BaseUserBizActivity
import com.drasavel.user.vm.InviteViewModel
import databinding.InviteBinding
import app.ui.handlers.InviteClickListener
import app.http.ResponseObserver
import app.user.UserSession
import tasks.InviteTask
import ui.CountdownTimer

@Route(path = "/user/invite")
class InviteActivity : BaseUserBizActivity<InviteBinding, InviteViewModel>() {
    companion object {
        const val initialIndex = 0
    }

    /**
     * Shared by initListener, which creates it, and by the request callback and the data observer,
     * which both cancel it.
     */
    var loadingDialog: CountdownTimer? = null
    override fun createViewModel(): BaseViewModel {
        return InviteViewModel(BaseApplication.instance)
    }

    override fun createBinding(): InviteBinding {
        // Inflated with no parent, so the root carries no parent layout params and nothing is
        // attached here.
        val rootView = layoutInflater.inflate(R.layout.activity_invite, null, false)
        // Every view the layout must contain; the first one missing is reported.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Views that are not passed to InviteBinding are still looked up, so inflation fails fast
        // if the layout loses any of them.
        rootView.findViewById<ConstraintLayout>(R.id.cl_invite_bg) ?: missingView(R.id.cl_invite_bg)
        rootView.findViewById<ShapeFrameLayout>(R.id.fl_list_container) ?: missingView(R.id.fl_list_container)
        val ivBack = rootView.findViewById<AppCompatImageView>(R.id.iv_back) ?: missingView(R.id.iv_back)
        val ivInfoAvatar =
            rootView.findViewById<AppCompatImageView>(R.id.iv_info_avatar) ?: missingView(R.id.iv_info_avatar)
        val listBenefits = rootView.findViewById<RecyclerView>(R.id.list_benefits) ?: missingView(R.id.list_benefits)
        val llInviteHistory =
            rootView.findViewById<LinearLayoutCompat>(R.id.ll_invite_history) ?: missingView(R.id.ll_invite_history)
        rootView.findViewById<AppCompatTextView>(R.id.ll_tite) ?: missingView(R.id.ll_tite)
        rootView.findViewById<LinearLayoutCompat>(R.id.ll_user_info) ?: missingView(R.id.ll_user_info)
        val tvInfoNickname =
            rootView.findViewById<AppCompatTextView>(R.id.tv_info_nickname) ?: missingView(R.id.tv_info_nickname)
        val tvInputCode = rootView.findViewById<ShapeTextView>(R.id.tv_input_code) ?: missingView(R.id.tv_input_code)
        val tvInputInviteCodeDes = rootView.findViewById<AppCompatTextView>(R.id.tv_input_invite_code_des)
            ?: missingView(R.id.tv_input_invite_code_des)
        val tvShareCode = rootView.findViewById<ShapeTextView>(R.id.tv_share_code) ?: missingView(R.id.tv_share_code)
        val tvShareInviteCodeDes = rootView.findViewById<AppCompatTextView>(R.id.tv_share_invite_code_des)
            ?: missingView(R.id.tv_share_invite_code_des)
        rootView.findViewById<AppCompatTextView>(R.id.tv_title) ?: missingView(R.id.tv_title)
        rootView.findViewById<ShapeView>(R.id.view_dash) ?: missingView(R.id.view_dash)
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root throws
        // ClassCastException here.
        val binding =
            InviteBinding(
                rootView as LinearLayoutCompat,
                ivBack,
                ivInfoAvatar,
                listBenefits,
                llInviteHistory,
                tvInfoNickname,
                tvInputCode,
                tvInputInviteCodeDes,
                tvShareCode,
                tvShareInviteCodeDes
            )
        return binding
    }

    override fun initDataObserve() {
        // A null response still reaches the cancel below, so the dialog closes even when no data
        // arrives.
        viewModel.invitationData.observe(this) { response: InvitationBean? ->
            if (response != null) {
                // With no invitationCodeRule, both description texts keep whatever the layout gave
                // them.
                response.invitationCodeRule?.let {
                    binding.tvInputInviteCodeDes.text =
                        it.exchange
                    binding.tvShareInviteCodeDes.text = it.share
                }

            }
            loadingDialog?.cancel()
        }
    }

    override fun initOther() {
        // The request callback also cancels the dialog, so it closes even when no value reaches
        // invitationData.
        HttpEngine.getInvitation(ResponseObserver(6, viewModel, VoidCallback {
            loadingDialog?.cancel()
        }))

        // Run on ThreadUtils' cached pool, so the task's work stays off the main thread.
        val ms = InviteTask(9, this)
        ThreadUtils.getCachedPool().execute(ms)
    }

    override fun initListener() {
        loadingDialog = CountdownTimer(this)
        loadingDialog?.show()
        // A non-empty stored "user_token" is the only test for showing user info; with no token,
        // nickname and avatar stay as laid out.
        if (MmkvUtils.getString("user_token", "").isNotEmpty()) {
            // Restores the session's login info from the "user_info" parcelable stored in MMKV,
            // defaulting to an empty LoginInfoBean when none was saved.
            if (UserSession.getLoginInfo() == null) {
                UserSession.loginInfo =
                    MmkvUtils.getParcelable(
                        "user_info",
                        LoginInfoBean::class.java,
                        LoginInfoBean()
                    )
            }
            val loginInfoBean = UserSession.getLoginInfo() ?: LoginInfoBean()
            binding.tvInfoNickname.text = loginInfoBean.nickname
            // Skips loading when iconUrl is null, empty or the literal text "null", leaving the
            // avatar view unchanged.
            if (!loginInfoBean.iconUrl.isNullOrEmpty() && loginInfoBean.iconUrl != "null") {
                Glide.with(this).load(loginInfoBean.iconUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivInfoAvatar)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding.listBenefits.layoutManager = layoutManager
        val adapter = ShareAdapter(this as android.content.Context, getColor(R.color.col_ffb0d5ff))
        binding.listBenefits.adapter = adapter
        // One listener class serves four views; the second argument tells them apart: 0 share
        // code, 1 enter code, 2 history, 3 back.
        binding.tvShareCode.setOnClickListener(InviteClickListener(this, 0))
        binding.tvInputCode.setOnClickListener(InviteClickListener(this, 1))
        binding.llInviteHistory.setOnClickListener(InviteClickListener(this, 2))
        binding.ivBack.setOnClickListener(InviteClickListener(this, 3))
    }
}
