/*
 * Shows a menu popup for a FunFragment with a two-page ViewPager2 (a demo page and a collection
 * page), the user's name and avatar, and a preview of the current function. Setup in j binds the
 * views, wires the pager and click handlers, and observes the view model with the fragment as
 * lifecycle owner; those observers call updateUserInfo and updateCollectInfo. Both update methods
 * are also called once at the end of setup. Both read binding, so neither may run before j has
 * assigned it.
 */
package com.drasavel.math.popup

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentListAdapter
import animation.AnimationPresets2
import animation.AnimationSetBuilder
import app.image.loader.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.lib_http.bean.LoginInfoBean
import com.drasavel.math.R
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.bean.FunDetailBean
import com.drasavel.math.fm.CollectFunFragment
import com.drasavel.math.fm.FunDemoFragment
import com.drasavel.math.fm.FunFragment
import com.drasavel.math.vm.FunViewModel
import com.lihang.ShadowLayout
import databinding.FuncMenuPopupBinding
import app.icon.FunIcons
import app.math.listener.PopupOptionClickListener
import app.menu.FuncMenuClickListener
import observer.CallbackObserver
import razerdp.basepopup.BasePopupWindow
import app.user.UserSession
import app.util.DensityUtils
import java.io.File

class FuncMenuPopup(
    val func: FunFragment,
    val viewModel: FunViewModel
) : BasePopupWindow(func) {

    lateinit var binding: FuncMenuPopupBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        l(d(R.layout.popup_fun))
    }

    /**
     * Uses only the shared showParams preset, its duration set to 200 ms, with no extra
     * translation.
     */
    override fun g(): Animation {
        val builder = AnimationSetBuilder()
        builder.add(AnimationPresets2.showParams.apply {
            duration = 200
        })
        return builder.build()
    }

    /**
     * Uses the shared dismissParams preset at 200 ms and builds it with buildDismiss.
     */
    override fun h(): Animation {
        val builder = AnimationSetBuilder()
        builder.add(AnimationPresets2.dismissParams.apply {
            duration = 200
        })
        return builder.buildDismiss()
    }

    override fun j(contentView: View) {
        // Fails like generated view binding code when a required view is missing
        fun <T : View> findRequiredView(id: Int): T = contentView.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val clAdd: ConstraintLayout = findRequiredView(R.id.cl_add)
        val clAvator: ConstraintLayout = findRequiredView(R.id.cl_avator)
        // Views whose result is not kept are still required, so a layout missing one throws even
        // though the binding does not hold it.
        findRequiredView<ConstraintLayout>(R.id.cl_cur_fun)
        findRequiredView<ImageView>(R.id.iv_add)
        val ivAvatar: ImageView = findRequiredView(R.id.iv_avatar)
        val sivCurFun: ShapeImageView = findRequiredView(R.id.siv_cur_fun)
        findRequiredView<ShadowLayout>(R.id.sl_cur_fun)
        findRequiredView<ShadowLayout>(R.id.sl_cur_fun_sub)
        findRequiredView<ShadowLayout>(R.id.sl_fun_all)
        val stvFunCollect: ShapeTextView = findRequiredView(R.id.stv_fun_collect)
        val stvFunDemo: ShapeTextView = findRequiredView(R.id.stv_fun_demo)
        val stvSave: ShapeTextView = findRequiredView(R.id.stv_save)
        findRequiredView<TextView>(R.id.tv_cur_fun)
        val tvCurFunName: TextView = findRequiredView(R.id.tv_cur_fun_name)
        val tvName: TextView = findRequiredView(R.id.tv_name)
        findRequiredView<TextView>(R.id.tv_new)
        findRequiredView<View>(R.id.view_divider1)
        val viewpager: ViewPager2 = findRequiredView(R.id.viewpager)

        binding = FuncMenuPopupBinding(
            contentView as ConstraintLayout,
            clAdd,
            clAvator,
            ivAvatar,
            sivCurFun,
            stvFunCollect,
            stvFunDemo,
            stvSave,
            tvCurFunName,
            tvName,
            viewpager,
        )
        // With only two pages, a limit of 2 keeps both fragments alive off screen. Swiping is
        // turned off, so the page changes only when code sets it.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.isUserInputEnabled = false

        // The pages belong to the hosting fragment's child fragment manager and lifecycle;
        // position 0 is FunDemoFragment and 1 is CollectFunFragment, matching the indexes checked
        // below.
        binding.viewpager.adapter = FragmentListAdapter(
            func.childFragmentManager, func.lifecycle,
            arrayListOf(
                FunDemoFragment(), CollectFunFragment()
            )
        )

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Position 0 selects stvFunDemo and clears stvFunCollect, and position 1 does the
            // reverse, so at most one tab looks selected.
            override fun onPageSelected(position: Int) {
                binding.stvFunDemo.isSelected = position == 0
                binding.stvFunCollect.isSelected = position == 1
            }
        })

        // Each clickable view gets a FuncMenuClickListener with this popup and its own index from
        // 0 to 4.
        binding.clAvator.setOnClickListener(FuncMenuClickListener(this, 0))
        binding.clAdd.setOnClickListener(FuncMenuClickListener(this, 1))
        binding.tvCurFunName.setOnClickListener(PopupOptionClickListener(
            1
        ))
        binding.stvSave.setOnClickListener(FuncMenuClickListener(this, 2))
        binding.stvFunDemo.setOnClickListener(FuncMenuClickListener(this, 3))
        binding.stvFunCollect.setOnClickListener(FuncMenuClickListener(this, 4))
        // tvCurFunName is also set by updateCollectInfo, so whichever of the two runs last decides
        // the text shown.
        viewModel.currentName.observe(func, CallbackObserver({ name: String? ->
            binding.tvCurFunName.text = name
        }, 21))

        viewModel.currentBean.observe(func, CallbackObserver({ _: FunCollectBean? ->
            updateCollectInfo()
        }, 21))

        viewModel.loginSuccess.observe(func, CallbackObserver({ _: String? ->
            updateUserInfo()
        }, 21))

        // Fills the header and preview from the current state right away; the observers above
        // handle later changes.
        updateUserInfo()
        updateCollectInfo()
    }

    /**
     * A missing or empty token counts as logged out: the fixed prompt text and the default avatar
     * are shown, and the method stops.
     */
    fun updateUserInfo() {
        val token = MmkvUtils.getString("user_token", "")
        if (token.isEmpty()) {
            binding.tvName.text = "登录保存图像记录"
            binding.ivAvatar.setImageResource(R.drawable.ic_user_avator)
            return
        }

        // The cached login info is read from MMKV only when UserSession has none, so later calls
        // reuse it.
        if (UserSession.loginInfo == null) {
            UserSession.loginInfo = MmkvUtils.getParcelable("user_info", LoginInfoBean::class.java, LoginInfoBean())
        }

        // Falls back to an empty LoginInfoBean so the code below never reads a null.
        val loginInfo = UserSession.loginInfo ?: LoginInfoBean()

        val name = loginInfo.getNickname()
        binding.tvName.text = name

        // An empty URL, or one that is the literal text "null", leaves the avatar image as it was.
        if (loginInfo.getIconUrl().isNullOrEmpty() || loginInfo.getIconUrl() == "null") {
            return
        }

        // Glide is tied to the hosting fragment, so the request follows its lifecycle; the avatar
        // is cropped to a circle.
        Glide.with(func).load(loginInfo.getIconUrl())
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
    }

    /**
     * Returns at once when the view model has no current bean, leaving the preview and name
     * unchanged.
     */
    fun updateCollectInfo() {

        val bean: FunCollectBean = (viewModel.currentBean.value ?: return)

        // Any type other than "collect", including null data, takes the icon branch; if FunIcons
        // finds no icon, the preview keeps its old image.
        if ((bean.data as FunDetailBean?)?.type != "collect") {
            (bean.data as FunDetailBean?)?.let { data ->
                FunIcons.iconOf(data)?.let {
                    // Loaded through the application context, with a center crop and 8 dp rounded
                    // corners.
                    Glide.with(AppContextHolder.getApp().applicationContext).asDrawable().load(it)
                        .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8F))).into(binding.sivCurFun)
                }
            }
        } else {
            // A "collect" bean is read from its image file with both the disk and memory caches
            // skipped, so a file rewritten at the same path shows its new content. A null path
            // throws at !! and is caught with the other load errors, and the name below is still
            // updated.
            try {
                Glide.with(binding.sivCurFun).asDrawable().load(File(bean.getImgAbsPath2()!!))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8F))).into(binding.sivCurFun)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs after both branches, so the name follows the current bean even when no image could
        // be loaded.
        binding.tvCurFunName.text = bean.getName()
    }
}
