/*
 * Builds a screen showing the user's login and membership state, along with a set of tappable
 * rows. It inflates frag_my into a FragMyBinding and fills in the QQ group text and the
 * time-of-day greeting. It also attaches a MyPageClickListener to each of ten views. The login and
 * membership display is handled by refreshLoginState, which runs on every onResume and again
 * whenever a login_success or login_out EventBus message arrives. AppConfigBean values are read
 * through d_2.h, which is filled from MmkvUtils under the app_config key whenever it is null
 * before use.
 */
package com.drasavel.math.fm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.d_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.baseframework.bean.AppConfigBean
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.HttpEngine
import com.drasavel.math.MainActivityBack
import com.drasavel.math.R
import com.drasavel.math.vm.MainViewModel
import com.drasavel.math.vm.MyViewModel
import com.drasavel.math.bean.TitleTipsBean
import base.BaseVmFragment
import app.databinding.FragMyBinding
import event.EventBusMessage
import app.http.ApiObserver
import app.math.listener.MyPageClickListener
import app.user.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.ViewFinder

class MyFragment : BaseVmFragment<FragMyBinding, MyViewModel>() {

    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivityBack

    companion object {
        /**
         * 默认模式
         */
        const val DEFAULT_MODE = 0

        /**
         * 打开设置
         */
        @JvmStatic
        fun openSetting(mode: Int) {
            // Opens the /user/setting route through ARouter, passing mode as the int extra
            // param_setting; because it needs no fragment instance and is @JvmStatic, Java callers
            // can invoke it directly on the class.
            ARouter.getInstance().build("/user/setting")
                .withInt("param_setting", mode)
                .navigation()
        }
    }

    override fun createViewModel(context: android.content.Context): BaseViewModel {
        return android.support.v4.media.session.j_2(this).n(MyViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): k1.a {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the view is not yet added to it.
        val view = inflater.inflate(R.layout.frag_my, container, false)
        // id of the required view being looked up, reported when it is missing
        var id = R.id.fl_update_now
        // Each required view is looked up in turn, and id is set just before its lookup. When a
        // lookup returns null, return@bind leaves the block with id still naming that view, and
        // control falls through to the throw below. Example: if iv3 is absent, iv1 and iv2 pass,
        // id is R.id.iv3, and the message names iv3.
        run bind@{
            val flUpdateNow = ViewFinder.findChildViewById(R.id.fl_update_now, view) as ShapeFrameLayout? ?: return@bind
            // iv1 to iv8 and the eight arrow images are only checked for presence; they are not
            // kept, since only the views passed to FragMyBinding are stored.
            id = R.id.iv1
            ViewFinder.findChildViewById(R.id.iv1, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv2
            ViewFinder.findChildViewById(R.id.iv2, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv3
            ViewFinder.findChildViewById(R.id.iv3, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv4
            ViewFinder.findChildViewById(R.id.iv4, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv5
            ViewFinder.findChildViewById(R.id.iv5, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv6
            ViewFinder.findChildViewById(R.id.iv6, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv7
            ViewFinder.findChildViewById(R.id.iv7, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv8
            ViewFinder.findChildViewById(R.id.iv8, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow1
            ViewFinder.findChildViewById(R.id.iv_arrow1, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow2
            ViewFinder.findChildViewById(R.id.iv_arrow2, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow3
            ViewFinder.findChildViewById(R.id.iv_arrow3, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow4
            ViewFinder.findChildViewById(R.id.iv_arrow4, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow5
            ViewFinder.findChildViewById(R.id.iv_arrow5, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow6
            ViewFinder.findChildViewById(R.id.iv_arrow6, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow7
            ViewFinder.findChildViewById(R.id.iv_arrow7, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_arrow8
            ViewFinder.findChildViewById(R.id.iv_arrow8, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_avatar
            val ivAvatar = ViewFinder.findChildViewById(R.id.iv_avatar, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_crown
            val ivCrown = ViewFinder.findChildViewById(R.id.iv_crown, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_medal
            ViewFinder.findChildViewById(R.id.iv_medal, view) as AppCompatImageView? ?: return@bind
            id = R.id.ll_login
            val llLogin = ViewFinder.findChildViewById(R.id.ll_login, view) as LinearLayoutCompat? ?: return@bind
            id = R.id.rl_about_us
            val rlAboutUs = ViewFinder.findChildViewById(R.id.rl_about_us, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_feedback
            val rlFeedback = ViewFinder.findChildViewById(R.id.rl_feedback, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_free_receive
            val rlFreeReceive = ViewFinder.findChildViewById(R.id.rl_free_receive, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_language
            val rlLanguage = ViewFinder.findChildViewById(R.id.rl_language, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_privacy_policy
            val rlPrivacyPolicy = ViewFinder.findChildViewById(R.id.rl_privacy_policy, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_qq_group
            val rlQqGroup = ViewFinder.findChildViewById(R.id.rl_qq_group, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_star
            val rlStar = ViewFinder.findChildViewById(R.id.rl_star, view) as ShapeRelativeLayout? ?: return@bind
            id = R.id.rl_user_policy
            val rlUserPolicy = ViewFinder.findChildViewById(R.id.rl_user_policy, view) as ShapeRelativeLayout? ?: return@bind
            // these views are looked up without a required check
            ViewFinder.findChildViewById(R.id.scl_star, view) as ShapeConstraintLayout?
            ViewFinder.findChildViewById(R.id.scl_vip, view) as ShapeConstraintLayout?
            ViewFinder.findChildViewById(R.id.space, view) as Space?
            id = R.id.textView4
            ViewFinder.findChildViewById(R.id.textView4, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_member_title
            val tvMemberTitle = ViewFinder.findChildViewById(R.id.tv_member_title, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_nickname
            val tvNickname = ViewFinder.findChildViewById(R.id.tv_nickname, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_qq_num
            val tvQqNum = ViewFinder.findChildViewById(R.id.tv_qq_num, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_update_now
            val tvUpdateNow = ViewFinder.findChildViewById(R.id.tv_update_now, view) as ShapeTextView? ?: return@bind
            // The root must be a FrameLayout or this cast throws ClassCastException, and the
            // arguments are positional, so they must follow FragMyBinding's constructor order.
            return FragMyBinding(
                view as FrameLayout,
                flUpdateNow,
                ivAvatar,
                ivCrown,
                llLogin,
                rlAboutUs,
                rlFeedback,
                rlFreeReceive,
                rlLanguage,
                rlPrivacyPolicy,
                rlQqGroup,
                rlStar,
                rlUserPolicy,
                tvMemberTitle,
                tvNickname,
                tvQqNum,
                tvUpdateNow
            )
        }
        // Reached only when a required lookup failed; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView(rootView: View) {
        //设置QQ群
        if (d_2.h == null) {
            // Filled from MmkvUtils under app_config, with a new AppConfigBean as the default,
            // only while it is still null.
            d_2.h = MmkvUtils.getParcelable("app_config", AppConfigBean::class.java, AppConfigBean())
        }
        val mathQQGroup = (d_2.h ?: AppConfigBean()).mathQQGroup
        // When mathQQGroup is null or empty, a fixed fallback number is shown instead; otherwise
        // the configured value is used.
        val qqNum = if (mathQQGroup.isNullOrEmpty()) {
            "123456789"
        } else {
            if (d_2.h == null) {
                d_2.h = MmkvUtils.getParcelable("app_config", AppConfigBean::class.java, AppConfigBean())
            }
            (d_2.h ?: AppConfigBean()).mathQQGroup
        }
        // text_qq_group is a format string that takes the number as its argument.
        val qqString = getString(R.string.text_qq_group, qqNum)
        binding.tvQqNum.text = qqString

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivityBack.
        mainActivity = requireActivity() as MainActivityBack

        // The greeting by time of day: MainViewModel recomputes it each time the main screen resumes.
        val greeting = rootView.findViewById<AppCompatTextView>(R.id.textView4)
        // The MainViewModel here is built from mainActivity, not from this fragment. It is
        // observed with viewLifecycleOwner, so callbacks stop when this fragment's view is
        // destroyed and do not accumulate when the view is recreated.
        android.support.v4.media.session.j_2(mainActivity).n(MainViewModel::class.java).titleTips
            .observe(viewLifecycleOwner) { tips ->
                val bean = tips as TitleTipsBean
                greeting.text = bean.tips
                // bean.icon goes on the left side at its intrinsic size; the zeros leave the top,
                // right and bottom drawables empty.
                greeting.setCompoundDrawablesWithIntrinsicBounds(bean.icon, 0, 0, 0)
            }

        // Each view gets its own index, 0 through 9, together with this fragment; changing an
        // index changes which value that view hands to MyPageClickListener.
        binding.llLogin.setOnClickListener(MyPageClickListener(this, 0))
        binding.rlStar.setOnClickListener(MyPageClickListener(this, 1))
        binding.rlFeedback.setOnClickListener(MyPageClickListener(this, 2))
        binding.rlLanguage.setOnClickListener(MyPageClickListener(this, 3))
        binding.rlAboutUs.setOnClickListener(MyPageClickListener(this, 4))
        binding.rlUserPolicy.setOnClickListener(MyPageClickListener(this, 5))
        binding.rlPrivacyPolicy.setOnClickListener(MyPageClickListener(this, 6))
        binding.flUpdateNow.setOnClickListener(MyPageClickListener(this, 7))
        binding.rlFreeReceive.setOnClickListener(MyPageClickListener(this, 8))
        binding.rlQqGroup.setOnClickListener(MyPageClickListener(this, 9))
    }

    /**
     * Sets the crown, nickname, avatar, update text and member title from UserSession; it is
     * called from onResume and onLoginEvent.
     */
    fun refreshLoginState() {
        // Logged out: the crown is hidden, default avatar and prompt texts are shown, and the
        // early return means no nickname or avatar URL is read.
        if (!UserSession.isLoggedIn()) {
            //login
            binding.ivCrown.visibility = View.GONE
            binding.tvNickname.setText(R.string.text_login_more_fun)
            binding.ivAvatar.setImageResource(R.drawable.ic_default_avatar)
            binding.tvUpdateNow.text = this.getString(R.string.text_update_now)
            binding.tvMemberTitle.text = this.getString(R.string.text_open_member)
            return
        }
        //vip
        if (!UserSession.isPrivilegeValid() || UserSession.isLifetimeVip()) {
            binding.ivCrown.visibility = View.GONE
            binding.tvUpdateNow.text = this.getString(R.string.text_update_now)
            binding.tvMemberTitle.text = this.getString(R.string.text_open_member)
        } else {
            // The crown is made visible only in this branch.
            binding.ivCrown.visibility = View.VISIBLE
            binding.tvUpdateNow.text = this.getString(R.string.text_welcome_back)
            // Privilege type 1 shows the permanent label, 2 the monthly, 0 the yearly, and any
            // other value falls back to the open-member text.
            val typeString = when (UserSession.getPrivilegeType()) {
                1 -> this.getString(R.string.text_permanent_member)
                2 -> this.getString(R.string.text_month_member)
                0 -> this.getString(R.string.text_year_member)
                else -> this.getString(R.string.text_open_member)
            }
            binding.tvMemberTitle.text = typeString
        }
        //获取用户信息
        val loginInfoBean = UserSession.getLoginInfo()
        // Reached for every logged-in user, whichever membership branch ran above.
        binding.tvNickname.text = loginInfoBean.nickname
        val iconUrl = loginInfoBean.iconUrl
        // An empty URL, or the literal text "null", skips loading and leaves whatever image the
        // avatar already shows.
        if (iconUrl.isNullOrEmpty() || loginInfoBean.iconUrl == "null") return
        // Glide ties the request to this fragment's lifecycle, and CircleCrop crops the image to a
        // circle.
        Glide.with(this).load(loginInfoBean.iconUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivAvatar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus; unregistering here stops EventBus from holding and calling
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because refreshLoginState touches views; any code other than
     * login_success and login_out is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(eventBusMsg: EventBusMessage) {
        when (eventBusMsg.code) {
            "login_success" -> {
                refreshLoginState()
            }

            "login_out" -> {
                refreshLoginState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-running on resume picks up login or membership changes made while another screen was
        // in front, even if no event arrived.
        refreshLoginState()
        if (d_2.h == null) {
            d_2.h = MmkvUtils.getParcelable("app_config", AppConfigBean::class.java, AppConfigBean())
        }
        // The free-receive row is made visible when invitationActivityStatus equals 1; this method
        // never hides it.
        if ((d_2.h ?: AppConfigBean()).invitationActivityStatus == 1)
            binding.rlFreeReceive.visibility = View.VISIBLE
        // The privilege list is requested on every resume, and the response goes to a
        // PrivilegeListRefreshCallback that holds this fragment.
        HttpEngine.getPrivilegeList(ApiObserver(PrivilegeListRefreshCallback(this), 2))
    }

    override fun registerEventBus() {
        // Registers this fragment so EventBus delivers messages to the @Subscribe method
        // onLoginEvent; onDestroy removes it.
        EventBus.getDefault().register(this)
    }
}
