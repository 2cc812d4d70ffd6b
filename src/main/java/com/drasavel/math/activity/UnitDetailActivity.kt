/*
 * Shows the conversion rows for one unit category received through the intent, in a grid of one or
 * two columns. createBinding inflates the layout and checks its required views, and initListener
 * installs an empty UnitDetailAdapter along with the back and share handlers. initRequest reads
 * the UnitBean extra, then publishes it and a list of UnitDetailBean rows chosen by the bean's id
 * into UnitDetailViewModel's LiveData. initParams observes that LiveData to set the title and copy
 * the rows into the adapter's own items list, so the adapter must be attached before rows are
 * delivered. Sharing renders the list container to a bitmap and passes it to SharePopup.
 */
package com.drasavel.math.activity

import app.adapter.UnitDetailAdapter
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBarBinding
import app.unit.DataSizeUnits
import app.unit.DensityUnits
import app.unit.EnergyUnits
import app.unit.ForceUnits
import app.unit.PressureUnits
import app.unit.SpeedFactors
import app.unit.TemperatureUnits
import app.unit.TimeFactors
import app.unit.FuelConsumptionUnits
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
import adapt.AdaptConfigHelper
import app.databinding.RelativeListBinding
import ext.onClick
import listener.AdapterItemClickListener2
import views.ViewFinder

/**
 * 描述：单位详情列表页面
 */
class UnitDetailActivity :
    BaseUserBizActivity<RelativeListBinding, UnitDetailViewModel>() {

    companion object {
        /** Host type UnitInputWatcher reads for this screen (AdapterItemClickListener2 type 0). */
        const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel = j_2(this).n(
        UnitDetailViewModel::class.java
    )

    /**
     * Inflates activity_unit_common with no parent and looks up five views in a fixed order,
     * returning a RelativeListBinding built from the root, rl_content, rv and the title bar.
     * scroll_view and sl_calc are only checked for presence and are not kept in the binding.
     */
    override fun createBinding(): RelativeListBinding {
        val view = layoutInflater.inflate(R.layout.activity_unit_common, null, false)
        // 记录当前查找的 view id，缺失时用于报错
        var missingId = R.id.rl_content
        val rlContent = ViewFinder.findChildViewById(R.id.rl_content, view) as RelativeLayout?
        if (rlContent != null) {
            // missingId moves forward just before each lookup, so the exception names the first
            // view that is absent. For example, if every view but sl_calc is found, missingId
            // still holds sl_calc when the method falls through to the throw.
            missingId = R.id.rv
            val rv = ViewFinder.findChildViewById(R.id.rv, view) as RecyclerView?
            if (rv != null) {
                missingId = R.id.scroll_view
                if ((ViewFinder.findChildViewById(R.id.scroll_view, view) as NestedScrollView?) != null) {
                    missingId = R.id.sl_calc
                    if ((ViewFinder.findChildViewById(R.id.sl_calc, view) as ShadowLayout?) != null) {
                        missingId = R.id.title
                        val title = ViewFinder.findChildViewById(R.id.title, view)
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root has
                            // another type fails here with ClassCastException rather than with the
                            // missing-view message.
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
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // readable package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initParams() {
        // The title follows the name of each UnitBean the view model publishes; LiveData delivers
        // to this observer only while the activity is at least started.
        viewModel.unitBean.observe(this) {
            binding.includeBar.titleText.text = it.name
        }
        viewModel.unitList.observe(this) {
            // The cast assumes initListener has already attached a UnitDetailAdapter; with no
            // adapter or one of another type, the first delivery throws.
            val adapter = binding.recyclerView.adapter as UnitDetailAdapter
            val list = adapter.items
            // When the view model holds the adapter's own list instance, clearing it would empty
            // the source before addAll, so the clear runs only for a different list.
            if (list !== it) {
                list.clear()
            }
            list.addAll(it)
            // No per-item diff is computed, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun initRequest() {
        // Without extras, or without a UnitBean stored under unit_detail, nothing is published and
        // both the title and the grid stay empty.
        intent.extras?.let {
            it.getParcelable<UnitBean>("unit_detail")?.let { unit ->
                viewModel.unitBean.setValue(unit)
                // setValue is LiveData's main-thread setter, so initRequest must run on the main
                // thread.
                viewModel.unitList.setValue(
                    when (unit.id) {
                        6 -> {
                            // Seven rows with ids 1 to 7 in list order, each pairing a label with
                            // a SpeedFactors constant; only row 2 uses SpeedFactors.one.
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
                            // Only rows 2, 3 and 4 pass an offset. Rows 2 and 4 share NINE_FIFTHS,
                            // so they differ only in their offset constant, while rows 1 and 5
                            // carry a factor alone.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_c_c), TemperatureUnits.ONE),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_c_f), TemperatureUnits.NINE_FIFTHS, offset = TemperatureUnits.F_OFFSET),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_c_k), TemperatureUnits.ONE, offset = TemperatureUnits.K_OFFSET),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_c_l), TemperatureUnits.NINE_FIFTHS, offset = TemperatureUnits.R_OFFSET),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_c_lsd), TemperatureUnits.POINT_EIGHT),
                            )
                        }
                        8 -> {
                            // Six rows, each holding a DensityUnits constant with no offset or
                            // reciprocal flag.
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
                            // Eight rows of ForceUnits constants, where row 2 is the one using
                            // ForceUnits.ONE.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_f_n), ForceUnits.THOUSAND),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_f_kn), ForceUnits.ONE),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_f_kgf), ForceUnits.VALUE_101_97),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_f_gf), ForceUnits.VALUE_101971_62),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_f_dl), ForceUnits.VALUE_0_10197),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_f_bl), ForceUnits.VALUE_224_80),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_f_kbl), ForceUnits.VALUE_0_22480),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_f_dy), ForceUnits.HUNDRED_MILLION),
                            )
                        }
                        10 -> {
                            // Ten rows of EnergyUnits constants; rows 9 and 10 use the
                            // THOUSAND_ALT variants rather than the THOUSAND constant of row 1.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_power_w), EnergyUnits.THOUSAND),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_power_kw), EnergyUnits.ONE),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_power_im), EnergyUnits.VALUE_1_34),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_power_m), EnergyUnits.VALUE_1_36),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_power_kgms), EnergyUnits.VALUE_102),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_power_ks), EnergyUnits.VALUE_0_239),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_power_ys), EnergyUnits.VALUE_0_94780),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_power_bs), EnergyUnits.VALUE_737_6),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_power_js), EnergyUnits.THOUSAND_ALT),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_power_fms), EnergyUnits.THOUSAND_ALT2),
                            )
                        }
                        11 -> {
                            // Here the ids do not follow list position: 3 comes before 2 and 14
                            // sits fourth. The grid shows rows in list order, so code that relies
                            // on ids must not assume they match positions.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_p_psk), PressureUnits.ONE),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_p_bp), PressureUnits.CENTI),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_p_kp), PressureUnits.MILLI),
                                UnitDetailBean(14, BaseApplication.instance.getString(R.string.txt_unit_p_zp), PressureUnits.MICRO),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_p_pa), PressureUnits.PASCAL_TO_ATM),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_p_hgz), PressureUnits.PASCAL_TO_MMHG),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_p_igz), PressureUnits.PASCAL_TO_INHG),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_p_b), PressureUnits.TEN_MICRO),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_p_hb), PressureUnits.CENTI_ALT),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_p_bchi), PressureUnits.PASCAL_TO_MBAR),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_p_binch), PressureUnits.PASCAL_TO_PSI),
                                UnitDetailBean(11, BaseApplication.instance.getString(R.string.txt_unit_p_mmsz), PressureUnits.KPA_TO_KGF_CM2),
                                UnitDetailBean(12, BaseApplication.instance.getString(R.string.txt_unit_p_kgcm), PressureUnits.KPA_TO_KGF_M2),
                                UnitDetailBean(13, BaseApplication.instance.getString(R.string.txt_unit_p_kgm), PressureUnits.KPA_TO_KGF_M2_ALT),
                            )
                        }
                        13 -> {
                            // Eight rows; row 1 uses DataSizeUnits.ONE and the rest use constants
                            // named as powers of two, from TWO_POW_23 down to TWO_POW_NEG_40.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_data_mb), DataSizeUnits.ONE),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_data_bit), DataSizeUnits.TWO_POW_23),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_data_b), DataSizeUnits.TWO_POW_20),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_data_kb), DataSizeUnits.TWO_POW_10),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_data_gb), DataSizeUnits.TWO_POW_NEG_10),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_data_tb), DataSizeUnits.TWO_POW_NEG_20),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_data_pb), DataSizeUnits.TWO_POW_NEG_30),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_data_eb), DataSizeUnits.TWO_POW_NEG_40),
                            )
                        }
                        14 -> {
                            // Rows 2 to 5 pass reciprocal = true while rows 1, 6 and 7 omit it, so
                            // whatever reads these beans must treat those four rows differently
                            // from the others.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_gas_kgs), FuelConsumptionUnits.ONE),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_gas_sgk), FuelConsumptionUnits.ONE_HUNDRED, reciprocal = true),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_gas_sm), FuelConsumptionUnits.MILLI, reciprocal = true),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_gas_ouncei), FuelConsumptionUnits.VALUE_35_40, reciprocal = true),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_gas_ouncea), FuelConsumptionUnits.VALUE_21_99, reciprocal = true),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_gas_inchouncei), FuelConsumptionUnits.VALUE_2_82),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_gas_inchouncea), FuelConsumptionUnits.VALUE_2_35),
                            )
                        }
                        else -> {
                            // Ten rows of TimeFactors constants; row 4 is the one using
                            // TimeFactors.one.
                            arrayListOf(
                                UnitDetailBean(1, BaseApplication.instance.getString(R.string.txt_unit_time_s), TimeFactors.secondsPerDay),
                                UnitDetailBean(2, BaseApplication.instance.getString(R.string.txt_unit_time_m), TimeFactors.minutesPerDay),
                                UnitDetailBean(3, BaseApplication.instance.getString(R.string.txt_unit_time_h), TimeFactors.hoursPerDay),
                                UnitDetailBean(4, BaseApplication.instance.getString(R.string.txt_unit_time_d), TimeFactors.one),
                                UnitDetailBean(5, BaseApplication.instance.getString(R.string.txt_unit_time_w), TimeFactors.weeksPerDay),
                                UnitDetailBean(6, BaseApplication.instance.getString(R.string.txt_unit_time_month), TimeFactors.monthsPerDay),
                                UnitDetailBean(7, BaseApplication.instance.getString(R.string.txt_unit_time_y), TimeFactors.yearsPerDay),
                                UnitDetailBean(8, BaseApplication.instance.getString(R.string.txt_unit_time_ms), TimeFactors.millisecondsPerDay),
                                UnitDetailBean(9, BaseApplication.instance.getString(R.string.txt_unit_time_us), TimeFactors.microsecondsPerDay),
                                UnitDetailBean(10, BaseApplication.instance.getString(R.string.txt_unit_time_ns), TimeFactors.nanosecondsPerDay),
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
        val size = if (AdaptConfigHelper.isTablet()) {
            // Tablets get two columns and phones one; with a single span, GridLayoutManager lays
            // rows out like a vertical list.
            2
        } else {
            1
        }
        // 创建recyclerView布局管理器
        val layoutManager = GridLayoutManager(this, size)
        // The adapter starts empty; rows arrive only through the unitList observer.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        // 设置操作事件接口
        adapter.callback = AdapterItemClickListener2(this, adapter, 0)

        // 点击返回按钮
        binding.includeBar.backButton.setOnClickListener {
            // Closes this screen without setting a result.
            finish()
        }
        // 显示分享按钮
        binding.includeBar.shareButton.run {
            // The title bar's share button is shown explicitly on this screen.
            visibility = View.VISIBLE
            onClick {
                // The RecyclerView is prepared first so that the capture below sees that state.
                // The bitmap is then drawn from binding.relativeLayout rather than from the root
                // view, and the popup receives it with an empty string and the tag share_unit.
                BundleChecker.prepareForCapture(binding.recyclerView)
                // 获取分享图 view
                val bitmap = BundleChecker.viewToBitmap(binding.relativeLayout)
                // 显示分享弹窗
                SharePopup(this@UnitDetailActivity, bitmap, "", "share_unit").m()
            }
        }
    }

}
