package com.drasavel.math.activity

import app.adapter.UnitDetailAdapter
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.TitleBarBinding
import app.unit.DataSizeUnits
import app.unit.DensityUnits
import app.unit.EnergyUnits
import app.unit.ForceUnits
import app.unit.PressureUnits
import app.unit.SpeedFactors
import app.unit.TemperatureUnits
import app.unit.TimeFactors
import app.unit.VolumeUnits
import app.util.BundleChecker
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import com.drasavel.math.bean.UnitBean
import com.drasavel.math.bean.UnitDetailBean
import com.drasavel.math.popup.SharePopup
import com.drasavel.math.vm.UnitDetailViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout
import config.AdaptConfigHelper
import app.databinding.RelativeListBinding
import ext.onClick
import listener.AdapterItemClickListener2

/**
 * 描述：单位详情列表页面
 */
class UnitDetailActivity :
    BaseUserBizActivity<RelativeListBinding, UnitDetailViewModel>() {

    override fun createViewModel(): BaseViewModel = j_2(this).n(
        UnitDetailViewModel::class.java
    )

    override fun createBinding(): ViewBinding {
        // With no parent, the root's layout_* attributes are not resolved at inflate time.
        val view = layoutInflater.inflate(R.layout.activity_unit_common, null, false)
        // 记录当前查找的 view id，缺失时用于报错
        var missingId = R.id.rl_content
        // Views are looked up in a fixed order, and missingId is updated before each lookup, so
        // the error below names the first view that is absent.
        val rlContent = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_content)
        if (rlContent != null) {
            missingId = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
            if (rv != null) {
                missingId = R.id.scroll_view
                // scroll_view must exist in the layout even though the binding does not keep a
                // reference to it.
                if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view) != null) {
                    missingId = R.id.sl_calc
                    // sl_calc is likewise required but not kept.
                    if (ViewBindings.findChildViewById<ShadowLayout>(view, R.id.sl_calc) != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title)
                        if (title != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            return RelativeListBinding(
                                view as ConstraintLayout,
                                rlContent,
                                rv,
                                TitleBarBinding.bind(title)
                            )
                        }
                    }
                }
            }
        }
        // missingId is the last id that was looked up and not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initParams() {
        // Observers are tied to this activity's lifecycle, so they stop once it is destroyed.
        viewModel.unitBean.observe(this) {
            // The title follows the selected unit's name each time unitBean emits.
            binding.includeBar.titleText.text = it.name
        }
        viewModel.unitDetailList.observe(this) {
            // The cast requires initListener to have set a UnitDetailAdapter on rv before the
            // first emission; otherwise it fails.
            val adapter = binding.rv.adapter as UnitDetailAdapter
            val list = adapter.list
            // Clearing is skipped when the adapter already holds this very list instance, since
            // clearing it would also empty the source before addAll reads it.
            if (list !== it) {
                list.clear()
            }
            list.addAll(it)
            // The whole grid is rebound on every emission, because the list is replaced wholesale
            // rather than diffed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun initRequest() {
        // With no extras or no "unit_detail" parcelable, nothing is posted, so the title and the
        // list both stay empty.
        intent.extras?.let {
            it.getParcelable<UnitBean>("unit_detail")?.let { unit ->
                viewModel.unitBean.l(unit)
                viewModel.unitDetailList.l(
                    when (unit.id) {
                        6 -> {
                            // Within each category, ids run from 1 in display order, and the third
                            // argument is the unit constant paired with that label.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_speed_m), SpeedFactors.thousand),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_speed_kms), SpeedFactors.one),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_speed_kmh), SpeedFactors.secondsPerHour),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_speed_year), SpeedFactors.lightSpeedRatio),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_speed_mh), SpeedFactors.knotsRatio),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_speed_mi), SpeedFactors.mphScale),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_speed_inch), SpeedFactors.inchesPerKilometer),
                            )
                        }
                        7 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_c_c), TemperatureUnits.C),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_c_f), TemperatureUnits.F),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_c_k), TemperatureUnits.K),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_c_l), TemperatureUnits.L),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_c_lsd), TemperatureUnits.LSD),
                            )
                        }
                        8 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_m_kgcm), DensityUnits.KGCM),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_m_kgdm), DensityUnits.KGDM),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_m_kgm), DensityUnits.KGM),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_m_gcm), DensityUnits.GCM),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_m_gdm), DensityUnits.GDM),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_m_gm), DensityUnits.GM),
                            )
                        }
                        9 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_f_n), ForceUnits.N),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_f_kn), ForceUnits.KN),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_f_kgf), ForceUnits.KGF),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_f_gf), ForceUnits.GF),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_f_dl), ForceUnits.DL),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_f_bl), ForceUnits.BL),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_f_kbl), ForceUnits.KBL),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_f_dy), ForceUnits.DY),
                            )
                        }
                        10 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_power_w), EnergyUnits.W),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_power_kw), EnergyUnits.KW),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_power_im), EnergyUnits.IM),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_power_m), EnergyUnits.M),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_power_kgms), EnergyUnits.KGMS),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_power_ks), EnergyUnits.KS),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_power_ys), EnergyUnits.YS),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_power_bs), EnergyUnits.BS),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_power_js), EnergyUnits.JS),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_power_fms), EnergyUnits.FMS),
                            )
                        }
                        11 -> {
                            // The first argument is not the display position: rows appear in list
                            // order (1, 3, 2, 14, 4, …), so any lookup by id must not assume it
                            // matches the row index.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_p_psk), PressureUnits.PSK),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_p_bp), PressureUnits.BP),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_p_kp), PressureUnits.KP),
                                UnitDetailBean(14, BaseApplication.instance.getString(R.string.txt_unit_p_zp), PressureUnits.ZP),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_p_pa), PressureUnits.PA),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_p_hgz), PressureUnits.HGZ),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_p_igz), PressureUnits.IGZ),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_p_b), PressureUnits.B),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_p_hb), PressureUnits.HB),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_p_bchi), PressureUnits.BCHI),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_p_binch), PressureUnits.BINCH),
                                UnitDetailBean(11, BaseApplication.instance.getString(R.string.txt_unit_p_mmsz), PressureUnits.MMSZ),
                                UnitDetailBean(12, BaseApplication.instance.getString(R.string.txt_unit_p_kgcm), PressureUnits.KGCM),
                                UnitDetailBean(13, BaseApplication.instance.getString(R.string.txt_unit_p_kgm), PressureUnits.KGM),
                            )
                        }
                        13 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_data_mb), DataSizeUnits.MB),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_data_bit), DataSizeUnits.BIT),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_data_b), DataSizeUnits.B),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_data_kb), DataSizeUnits.KB),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_data_gb), DataSizeUnits.GB),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_data_tb), DataSizeUnits.TB),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_data_pb), DataSizeUnits.PB),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_data_eb), DataSizeUnits.EB),
                            )
                        }
                        14 -> {
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_gas_kgs), VolumeUnits.KGS),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_gas_sgk), VolumeUnits.SGK),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_gas_sm), VolumeUnits.SM),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_gas_ouncei), VolumeUnits.OUNCE_I),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_gas_ouncea), VolumeUnits.OUNCE_A),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_gas_inchouncei), VolumeUnits.INCH_OUNCE_I),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_gas_inchouncea), VolumeUnits.INCH_OUNCE_A),
                            )
                        }
                        else -> {
                            // This default branch is also what an unknown or unexpected unit id
                            // shows.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_time_s), TimeFactors.S),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_time_m), TimeFactors.M),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_time_h), TimeFactors.H),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_time_d), TimeFactors.D),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_time_w), TimeFactors.W),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_time_month), TimeFactors.MONTH),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_time_y), TimeFactors.Y),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_time_ms), TimeFactors.MS),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_time_us), TimeFactors.US),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_time_ns), TimeFactors.NS),
                            )
                        }
                    }
                )
            }
        }
    }

    override fun initListener() {
        // 创建单位详情适配器
        val adapter = UnitDetailAdapter(ArrayList())
        // 设置宫格数量
        val size = if (AdaptConfigHelper.isLargeScreen()) {
            2
        } else {
            1
        }
        // 创建recyclerView布局管理器
        val layoutManager = GridLayoutManager(size)
        // The adapter starts empty; rows arrive only through the unitDetailList observer.
        binding.rv.adapter = adapter
        binding.rv.layoutManager = layoutManager
        // 设置操作事件接口
        adapter.callback = object : AdapterItemClickListener2 {
            override fun onClick(position: Int, view: View) {
            }
        }

        // 点击返回按钮
        binding.includeBar.backButton.setOnClickListener {
            // Back simply closes the page, without passing any result.
            finish()
        }
        // 显示分享按钮
        binding.includeBar.llShare.run {
            // The share button is made visible here.
            visibility = View.VISIBLE
            onClick {
                // This must run before viewToBitmap. The capture covers rlContent, which contains
                // rv.
                BundleChecker.prepareForCapture(binding.rv)
                // 获取分享图 view
                val bitmap = BundleChecker.viewToBitmap(binding.rlContent)
                // 显示分享弹窗
                SharePopup(this@UnitDetailActivity, bitmap, "", "share_unit").show()
            }
        }
    }

}
