/*
 * Shows a unit conversion screen for the UnitBean passed in the intent extras. initRequest puts
 * the bean into inputValue, which sets the screen title and the column headers and hides columns.
 * It then fills the view model's unitMap with the unit tables for the bean's id and selects the MS
 * type. The unitType observer highlights one header and shows only that column's current-value
 * text, while the resultValue observer replaces the rows of the grid adapter in place. The share
 * button prepares the list, renders the content area to a bitmap and opens a share popup.
 */
package com.drasavel.math.activity

import app.adapter.UnitDetailAdapter
import android.graphics.Color
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import com.drasavel.math.bean.UnitBean
import com.drasavel.math.bean.UnitBeanKt.getUNIT_TYPE_IS
import com.drasavel.math.bean.UnitBeanKt.getUNIT_TYPE_MS
import com.drasavel.math.bean.UnitBeanKt.getUNIT_TYPE_NORMAL
import com.drasavel.math.popup.SharePopup
import app.unit.AreaUnits
import com.drasavel.math.vm.UnitLenViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout
import adapt.AdaptConfigHelper
import app.databinding.UnitLenBinding
import ext.onClick
import listener.AdapterItemClickListener2
import listener.ViewClickListener
import observer.CallbackObserver
import res.ResourceUtils
import app.ui.binding.TitleBarBinding
import com.drasavel.math.utils.LenUnit
import app.unit.LengthUnits
import app.unit.MassUnits
import app.unit.VolumeUnits
import app.util.BundleChecker
import views.ViewFinder

/**
 *  desc 单位换算
 */
class UnitLenActivity : BaseUserBizActivity<UnitLenBinding,UnitLenViewModel>(){

    override fun createViewModel(): BaseViewModel =j_2(this).n(UnitLenViewModel::class.java)

    override fun createBinding(): UnitLenBinding {
        // The layout is inflated with no parent and is not attached. Its root is later cast to
        // ConstraintLayout, so a layout with a different root type fails with a ClassCastException
        // rather than the exception below.
        val view = layoutInflater.inflate(R.layout.activity_unit_len, null, false)
        //依次查找必需的控件，缺失时按最后查找的id抛出异常
        var id = R.id.ll_subtitle1
        val llSubtitle1 = ViewFinder.findChildViewById(R.id.ll_subtitle1, view) as LinearLayout?
        if (llSubtitle1 != null) {
            id = R.id.ll_subtitle2
            val llSubtitle2 = ViewFinder.findChildViewById(R.id.ll_subtitle2, view) as LinearLayout?
            if (llSubtitle2 != null) {
                id = R.id.ll_subtitle3
                val llSubtitle3 = ViewFinder.findChildViewById(R.id.ll_subtitle3, view) as LinearLayout?
                if (llSubtitle3 != null) {
                    id = R.id.rl_content
                    val rlContent = ViewFinder.findChildViewById(R.id.rl_content, view) as RelativeLayout?
                    if (rlContent != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(R.id.rv, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.scroll_view
                            // scroll_view, sl_calc and view_divider1 must exist for the binding to
                            // be built, but they are not kept in it. Only their presence is
                            // checked.
                            if ((ViewFinder.findChildViewById(R.id.scroll_view, view) as NestedScrollView?) != null) {
                                id = R.id.sl_calc
                                if ((ViewFinder.findChildViewById(R.id.sl_calc, view) as ShadowLayout?) != null) {
                                    id = R.id.title
                                    val titleView = ViewFinder.findChildViewById(R.id.title, view)
                                    if (titleView != null) {
                                        // The title bar is bound as a nested binding, so
                                        // titleText, backButton and shareButton are reached
                                        // through binding.title.
                                        val title = TitleBarBinding.bind(titleView)
                                        id = R.id.tv_cur1
                                        val tvCur1 = ViewFinder.findChildViewById(R.id.tv_cur1, view) as TextView?
                                        if (tvCur1 != null) {
                                            id = R.id.tv_cur2
                                            val tvCur2 = ViewFinder.findChildViewById(R.id.tv_cur2, view) as TextView?
                                            if (tvCur2 != null) {
                                                id = R.id.tv_cur3
                                                val tvCur3 = ViewFinder.findChildViewById(R.id.tv_cur3, view) as TextView?
                                                if (tvCur3 != null) {
                                                    id = R.id.tv_subtitle1
                                                    val tvSubtitle1 = ViewFinder.findChildViewById(R.id.tv_subtitle1, view) as TextView?
                                                    if (tvSubtitle1 != null) {
                                                        id = R.id.tv_subtitle2
                                                        val tvSubtitle2 = ViewFinder.findChildViewById(R.id.tv_subtitle2, view) as TextView?
                                                        if (tvSubtitle2 != null) {
                                                            id = R.id.tv_subtitle3
                                                            val tvSubtitle3 = ViewFinder.findChildViewById(R.id.tv_subtitle3, view) as TextView?
                                                            if (tvSubtitle3 != null) {
                                                                id = R.id.view_divider1
                                                                if (ViewFinder.findChildViewById(R.id.view_divider1, view) != null) {
                                                                    id = R.id.view_divider2
                                                                    val viewDivider2 = ViewFinder.findChildViewById(R.id.view_divider2, view)
                                                                    if (viewDivider2 != null) {
                                                                        return UnitLenBinding(view as ConstraintLayout, llSubtitle1,
                                                                            llSubtitle2, llSubtitle3, rlContent, rv, title,
                                                                            tvCur1, tvCur2, tvCur3, tvSubtitle1, tvSubtitle2,
                                                                            tvSubtitle3, viewDivider2)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last id that was looked up. For example, if tv_cur2 is absent, id
        // was set to R.id.tv_cur2 just before its lookup failed, so the message names that
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initDataObserve() {
        viewModel.inputValue.observe(this, CallbackObserver({
            binding.title.titleText.text=it.name
            //Ms及Is
            val app = BaseApplication.instance
            var msTitle = ResourceUtils.getString(R.string.txt_unit_type_ms, "getString(...)")
            var isTitle = ResourceUtils.getString(R.string.txt_unit_type_is, "getString(...)")
            // Only id 12 replaces both header strings. Any other id keeps the MS and IS titles,
            // and for an id such as 4 all three columns stay as laid out.
            if(it.id==12){//角度时显示角度与弧度
                msTitle=ResourceUtils.getString(R.string.txt_unit_type_angle, "getString(...)")
                isTitle=ResourceUtils.getString(R.string.txt_unit_type_radius, "getString(...)")
                binding.llSubtitle3.visibility = View.GONE
            }
            // Columns are only ever hidden here and never made visible again, so a later
            // inputValue with another id leaves them hidden. tvSubtitle3 never gets its text from
            // this observer.
            if(it.id==12||it.id==3){//隐藏第三栏及分隔线
                binding.llSubtitle3.visibility = View.GONE
                binding.viewDivider2.visibility=View.GONE
            }
            binding.tvSubtitle1.text =msTitle
            binding.tvSubtitle2.text=isTitle
        }, 9))
        viewModel.unitType.observe(this, CallbackObserver({
            // Exactly one of the three headers is marked selected. The third column is updated
            // even while it is hidden. A value that matches none of the three types leaves the
            // headers unchanged.
            when(it){
                getUNIT_TYPE_MS() ->{
                    setSubtitleSelected(binding.tvSubtitle1,binding.tvCur1,true)
                    setSubtitleSelected(binding.tvSubtitle2,binding.tvCur2,false)
                    setSubtitleSelected(binding.tvSubtitle3,binding.tvCur3,false)
                }
                getUNIT_TYPE_IS() ->{
                    setSubtitleSelected(binding.tvSubtitle1,binding.tvCur1,false)
                    setSubtitleSelected(binding.tvSubtitle2,binding.tvCur2,true)
                    setSubtitleSelected(binding.tvSubtitle3,binding.tvCur3,false)
                }
                getUNIT_TYPE_NORMAL()->{
                    setSubtitleSelected(binding.tvSubtitle1,binding.tvCur1,false)
                    setSubtitleSelected(binding.tvSubtitle2,binding.tvCur2,false)
                    setSubtitleSelected(binding.tvSubtitle3,binding.tvCur3,true)
                }
            }
        }, 9))
        viewModel.resultValue.observe(this, CallbackObserver({
            //刷新
            val adapter =binding.rv.adapter as UnitDetailAdapter
            val list=adapter.items
            // The adapter's own list emitted again is already in place: clearing it would empty
            // the source, and adding it to itself would show every row twice.
            if(list!==it){
                list.clear()
                list.addAll(it)
            }
            // Every row is redrawn, however many rows changed.
            adapter.notifyDataSetChanged()
        }, 9))
    }

    override fun initSubTitleView() {
        //顶部bar回退
        binding.title.backButton.setOnClickListener(ViewClickListener(this,0))
        binding.title.shareButton.visibility=View.VISIBLE
        // prepareForCapture runs on the list before rl_content is captured, so the bitmap is taken
        // after that preparation.
        binding.title.shareButton.onClick{
            val item = binding.rv
            BundleChecker.prepareForCapture(item)
            val content = binding.rlContent
            val bitmap = BundleChecker.viewToBitmap(content)
            val sharePopup = SharePopup(this, bitmap,"","share_unit")
            sharePopup.m()
        }
        binding.llSubtitle1.setOnClickListener(ViewClickListener(this,1))
        binding.llSubtitle2.setOnClickListener(ViewClickListener(this,2))
        binding.llSubtitle3.setOnClickListener(ViewClickListener(this,3))
        //设置适配器
        val adapter =UnitDetailAdapter(ArrayList())
        //设置列数
        val spanCount=if(AdaptConfigHelper.isTablet()) 2 else 1
        // On a tablet the grid has two columns, otherwise one. The adapter starts with an empty
        // list, which the resultValue observer fills later.
        val gridLayoutManager=GridLayoutManager(this, spanCount)
        //绑定适配器
        binding.rv.setAdapter(adapter)
        binding.rv.setLayoutManager(gridLayoutManager)
        // Type 1 is the value exposed as DEFAULT_VALUE.
        adapter.callback=AdapterItemClickListener2(this,adapter,1)
    }

    override fun initRequest() {
        // If there are no extras, or the extras hold no unit_detail parcelable, neither inputValue
        // nor unitMap is set. The screen then keeps its default titles and an empty list.
        val bundle=intent.extras
        //数据初始化
        bundle?.let {
            val obj = bundle.getParcelable<UnitBean>("unit_detail")
            //为空直接返回
            obj?:let { return }
            viewModel.inputValue.setValue(obj)
            //初始化UnitMap vm逻辑
            viewModel.initUnitMap(obj)
        }
    }

    //vm逻辑
    private fun UnitLenViewModel.initUnitMap(bean: UnitBean){
        // The MS type is selected first because it is the only key that every branch below builds.
        val firstType=getUNIT_TYPE_MS()//默认第一个
        // The view model's map is read into unitMap1 here because the local unitMap declared next
        // shadows the property name. putAll then merges into that map: matching keys are
        // overwritten and other keys are kept. For example, an id-12 bean after an id-4 bean
        // leaves the earlier NORMAL entry in place. The map is filled before selectUnitType runs.
        val unitMap1 =unitMap
        // Id 12 builds only the MS and IS entries, which matches its two visible columns. Ids 3, 4
        // and 1 (length) build three entries. Any other id, area (2) among them, falls back to area
        // units.
        val unitMap = when(bean.id) {
            12->{
                mapOf(getUNIT_TYPE_MS() to LengthUnits.getLengthUnits(getUNIT_TYPE_MS()),
                    getUNIT_TYPE_IS() to LengthUnits.getLengthUnits(getUNIT_TYPE_IS()),
                    )
            }
            3->{
                 mapOf(getUNIT_TYPE_MS() to VolumeUnits.buildUnits(getUNIT_TYPE_MS()),getUNIT_TYPE_IS() to VolumeUnits.buildUnits(getUNIT_TYPE_IS()),getUNIT_TYPE_NORMAL() to VolumeUnits.buildUnits(getUNIT_TYPE_NORMAL()))
            }
            4->{
                mapOf(getUNIT_TYPE_MS() to MassUnits.getMassUnits(getUNIT_TYPE_MS()),getUNIT_TYPE_IS() to MassUnits.getMassUnits(getUNIT_TYPE_IS()),
                    getUNIT_TYPE_NORMAL() to MassUnits.getMassUnits(getUNIT_TYPE_NORMAL()))
            }
            1->{
                mapOf(getUNIT_TYPE_MS() to LenUnit.getUnits(getUNIT_TYPE_MS()),getUNIT_TYPE_IS() to LenUnit.getUnits(getUNIT_TYPE_IS()),getUNIT_TYPE_NORMAL() to LenUnit.getUnits(getUNIT_TYPE_NORMAL()))
            }
            else -> {
                mapOf(getUNIT_TYPE_MS() to AreaUnits.buildUnits(getUNIT_TYPE_MS()),getUNIT_TYPE_IS() to AreaUnits.buildUnits(getUNIT_TYPE_IS()),getUNIT_TYPE_NORMAL() to AreaUnits.buildUnits(getUNIT_TYPE_NORMAL()))
            }
        }
        //写入单位数据
        unitMap1.putAll(unitMap)
        //设置选中 初始化
        selectUnitType(firstType)
    }

    companion object{

        /** Host type UnitInputWatcher reads for this screen (AdapterItemClickListener2 type 1). */
        const val DEFAULT_VALUE = 1

        /**
         * 切换副标题选中状态及对应数值的显示
         */
        @JvmStatic
        fun setSubtitleSelected(title: TextView,value:TextView,isSelected:Boolean){
            // A selected header gets the fixed highlight color and an unselected one is black. The
            // value text is VISIBLE only when selected and GONE otherwise, so hidden values take
            // no space.
            val titleColor =if(isSelected) Color.parseColor("#017AFF") else Color.BLACK
            val titleVis =if(isSelected) View.VISIBLE else View.GONE

            title.setTextColor(titleColor)
            value.setVisibility(titleVis)
        }
    }

}
