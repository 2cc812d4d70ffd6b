/*
 * Shows a calculator screen for one geometric shape. initRequest reads the GeometricBean from the
 * launching intent and maps its id to a GeometricDetailBean. That bean holds an icon, up to six
 * input labels and up to three result rows, and it is pushed with the original bean into the view
 * model's LiveData. initDataObserve draws those values into the views and reveals only as many
 * input and result rows as the lists hold. initView maps the back, submit and six clear buttons to
 * GeometricDetailClickListener by numeric code, and the share button renders the input area into a
 * bitmap for SharePopup. createBinding inflates the layout by hand and fails with the name of the
 * first required view it cannot find.
 */
package com.drasavel.math.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.media.session.j_2
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GeometricDetailBinding
import com.hjq.shape.view.ShapeEditText
import com.drasavel.baseframework.BaseApplication
import com.drasavel.math.R
import com.drasavel.math.bean.GeometricBean
import com.drasavel.math.bean.GeometricDetailBean
import com.drasavel.math.bean.Pair2
import com.drasavel.math.popup.SharePopup
import com.drasavel.math.vm.GeometricDetailViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout
import listener.ClearIconFocusListener
import listener.GeometricDetailClickListener
import app.ui.binding.TitleBarBinding
import utils.singleClick
import views.ViewFinder

/**
 * The view model carries the shared state of this screen: _displayState holds the chosen
 * GeometricBean, _beanState holds the derived detail, and _emptyFlag signals bad input. This class
 * writes the first two in initRequest and reacts to all three in initDataObserve.
 */
class GeometricDetailActivity : BaseUserBizActivity<GeometricDetailBinding, GeometricDetailViewModel>() {
    companion object {
        /**
         * Used as the id of the fallback detail when the incoming shape id matches no case. The
         * fallback therefore shares id 0 and the same four input labels with case 0, and differs
         * only in its icon.
         */
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun ShapeEditText.bindClearIcon(imageView: ImageView) {
            // This is a plain assignment, so it replaces any focus listener already on the field;
            // calling it twice keeps only the last pairing. initView pairs each of the six fields
            // with its own clear icon.
            this.onFocusChangeListener =
                ClearIconFocusListener(imageView, this, 0)
        }
    }

    // Looks up every required view in turn; the first one missing is reported by its resource name
    override fun createBinding(): GeometricDetailBinding {
        // The layout is inflated with a null parent and attachToRoot false, so the root is not
        // attached anywhere here and its layout_ attributes are not resolved against a parent.
        val view = layoutInflater.inflate(R.layout.activity_geometric_detail, null, false)
        // id must be updated before each lookup, so that when a lookup yields null it still names
        // the view that failed. The initial value matches the first lookup, cl1.
        var id = R.id.cl1
        // return@bind exits only this run block and falls through to the throw below. The return
        // at the end of the block is a non-local return from createBinding, which run allows
        // because it is inline.
        run bind@{
            // The cast is to a nullable type, so a missing view gives null and triggers
            // return@bind. A view that exists but has a different class would throw
            // ClassCastException instead of the missing-view error.
            val cl1 = ViewFinder.findChildViewById(R.id.cl1, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl2
            val cl2 = ViewFinder.findChildViewById(R.id.cl2, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl3
            val cl3 = ViewFinder.findChildViewById(R.id.cl3, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl4
            val cl4 = ViewFinder.findChildViewById(R.id.cl4, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl5
            val cl5 = ViewFinder.findChildViewById(R.id.cl5, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl6
            val cl6 = ViewFinder.findChildViewById(R.id.cl6, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl_input_content
            val clInputContent = ViewFinder.findChildViewById(R.id.cl_input_content, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl_result1
            val clResult1 = ViewFinder.findChildViewById(R.id.cl_result1, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl_result2
            val clResult2 = ViewFinder.findChildViewById(R.id.cl_result2, view) as ConstraintLayout? ?: return@bind
            id = R.id.cl_result3
            val clResult3 = ViewFinder.findChildViewById(R.id.cl_result3, view) as ConstraintLayout? ?: return@bind
            id = R.id.iv
            val iv = ViewFinder.findChildViewById(R.id.iv, view) as ImageView? ?: return@bind
            id = R.id.iv_close1
            val ivClose1 = ViewFinder.findChildViewById(R.id.iv_close1, view) as ImageView? ?: return@bind
            id = R.id.iv_close2
            val ivClose2 = ViewFinder.findChildViewById(R.id.iv_close2, view) as ImageView? ?: return@bind
            id = R.id.iv_close3
            val ivClose3 = ViewFinder.findChildViewById(R.id.iv_close3, view) as ImageView? ?: return@bind
            id = R.id.iv_close4
            val ivClose4 = ViewFinder.findChildViewById(R.id.iv_close4, view) as ImageView? ?: return@bind
            id = R.id.iv_close5
            val ivClose5 = ViewFinder.findChildViewById(R.id.iv_close5, view) as ImageView? ?: return@bind
            id = R.id.iv_close6
            val ivClose6 = ViewFinder.findChildViewById(R.id.iv_close6, view) as ImageView? ?: return@bind
            id = R.id.set1
            val set1 = ViewFinder.findChildViewById(R.id.set1, view) as ShapeEditText? ?: return@bind
            id = R.id.set2
            val set2 = ViewFinder.findChildViewById(R.id.set2, view) as ShapeEditText? ?: return@bind
            id = R.id.set3
            val set3 = ViewFinder.findChildViewById(R.id.set3, view) as ShapeEditText? ?: return@bind
            id = R.id.set4
            val set4 = ViewFinder.findChildViewById(R.id.set4, view) as ShapeEditText? ?: return@bind
            id = R.id.set5
            val set5 = ViewFinder.findChildViewById(R.id.set5, view) as ShapeEditText? ?: return@bind
            id = R.id.set6
            val set6 = ViewFinder.findChildViewById(R.id.set6, view) as ShapeEditText? ?: return@bind
            id = R.id.sl_calc
            // This view is checked for presence only: a missing sl_calc still aborts the binding,
            // but the found view is not kept or passed to the binding.
            ViewFinder.findChildViewById(R.id.sl_calc, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_submit
            val slSubmit = ViewFinder.findChildViewById(R.id.sl_submit, view) as ShadowLayout? ?: return@bind
            ViewFinder.findChildViewById(R.id.space, view) as Space?
            id = R.id.title
            // No cast is applied here, so any View type is accepted. TitleBarBinding.bind then
            // wraps it into the nested binding whose titleText, shareButton and backButton are
            // used later.
            val titleView = ViewFinder.findChildViewById(R.id.title, view) ?: return@bind
            val title = TitleBarBinding.bind(titleView)
            id = R.id.tv1
            val tv1 = ViewFinder.findChildViewById(R.id.tv1, view) as TextView? ?: return@bind
            id = R.id.tv2
            val tv2 = ViewFinder.findChildViewById(R.id.tv2, view) as TextView? ?: return@bind
            id = R.id.tv3
            val tv3 = ViewFinder.findChildViewById(R.id.tv3, view) as TextView? ?: return@bind
            id = R.id.tv4
            val tv4 = ViewFinder.findChildViewById(R.id.tv4, view) as TextView? ?: return@bind
            id = R.id.tv5
            val tv5 = ViewFinder.findChildViewById(R.id.tv5, view) as TextView? ?: return@bind
            id = R.id.tv6
            val tv6 = ViewFinder.findChildViewById(R.id.tv6, view) as TextView? ?: return@bind
            id = R.id.tv_result1
            val tvResult1 = ViewFinder.findChildViewById(R.id.tv_result1, view) as TextView? ?: return@bind
            id = R.id.tv_result2
            val tvResult2 = ViewFinder.findChildViewById(R.id.tv_result2, view) as TextView? ?: return@bind
            id = R.id.tv_result3
            val tvResult3 = ViewFinder.findChildViewById(R.id.tv_result3, view) as TextView? ?: return@bind
            id = R.id.tv_result_title1
            val tvResultTitle1 = ViewFinder.findChildViewById(R.id.tv_result_title1, view) as TextView? ?: return@bind
            id = R.id.tv_result_title2
            val tvResultTitle2 = ViewFinder.findChildViewById(R.id.tv_result_title2, view) as TextView? ?: return@bind
            id = R.id.tv_result_title3
            val tvResultTitle3 = ViewFinder.findChildViewById(R.id.tv_result_title3, view) as TextView? ?: return@bind
            id = R.id.tv_submit
            // Like sl_calc, tv_submit is only required to exist; its view is not stored.
            ViewFinder.findChildViewById(R.id.tv_submit, view) as TextView? ?: return@bind
            // The arguments must follow GeometricDetailBinding's constructor order. The root is
            // cast to ConstraintLayout, so a layout with any other root class fails here with
            // ClassCastException.
            return GeometricDetailBinding(
                view as ConstraintLayout,
                cl1, cl2, cl3, cl4, cl5, cl6,
                clInputContent,
                clResult1, clResult2, clResult3,
                iv,
                ivClose1, ivClose2, ivClose3, ivClose4, ivClose5, ivClose6,
                set1, set2, set3, set4, set5, set6,
                slSubmit,
                title,
                tv1, tv2, tv3, tv4, tv5, tv6,
                tvResult1, tvResult2, tvResult3,
                tvResultTitle1, tvResultTitle2, tvResultTitle3
            )
        }
        // id holds the last value assigned before the failed lookup. For example, if set3 is
        // missing, id is R.id.set3 and the message carries its full resource name in the
        // package:id/entry form that getResourceName returns.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The activity needs extras with a parcelable GeometricBean under "geometric_detail_type".
     * Without extras the let block is skipped, and without the bean the method returns early. In
     * both cases neither LiveData is set, so the observers never run and no input or result row is
     * revealed.
     */
    override fun initRequest() {
        intent.extras?.let { bundle ->
            val bean =
                bundle.getParcelable<GeometricBean>("geometric_detail_type") ?: return
            // postValue hands the value to the main thread to deliver later, while _beanState
            // below uses setValue, which dispatches at once. Observers of _beanState can therefore
            // run before the title is set, and neither value depends on the other.
            viewModel._displayState.postValue(bean)
            val beanState = viewModel._beanState
            // The number of input labels decides how many input rows appear, and the number of
            // result pairs decides how many result rows appear. The largest lists here are six
            // inputs (case 14) and three results (cases 106 and 107), which match the six input
            // rows and three result rows that initDataObserve can fill. Every result starts with
            // an empty value string. Labels are read through BaseApplication.instance when the
            // when is evaluated.
            val detailBean = when (bean.id) {//获取几何详情
                0 -> {
                    GeometricDetailBean(
                        0,
                        R.mipmap.ic_geometric_san,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_c),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )
                    )
                }

                // Two inputs and one result, so only cl1, cl2 and clResult1 become visible.
                1 -> {
                    GeometricDetailBean(
                        1,
                        R.mipmap.ic_geometric_sbx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h)
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )
                    )
                }

                2 -> {
                    GeometricDetailBean(
                        2,
                        R.mipmap.ic_geometric_lx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_m),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_n),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )
                    )
                }

                3 -> {
                    GeometricDetailBean(
                        3,
                        R.mipmap.ic_geometric_tx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )
                    )
                }

                // Two inputs and two results, so rows cl1, cl2, clResult1 and clResult2 are shown.
                4 -> {
                    GeometricDetailBean(
                        4,
                        R.mipmap.ic_geometric_circle,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_zjd),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_zc), "")
                        )
                    )
                }

                5 -> {
                    GeometricDetailBean(
                        5,
                        R.mipmap.ic_geometric_sx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_yj),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_hc), "")
                        )
                    )
                }

                6 -> {
                    GeometricDetailBean(
                        6,
                        R.mipmap.ic_geometric_dbx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bs),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                        )
                    )
                }

                // This case has a single input and two results, so only cl1 among the input rows
                // is revealed.
                7 -> {
                    GeometricDetailBean(
                        7,
                        R.mipmap.ic_geometric_qt,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_bmj), "")
                        )
                    )
                }

                8 -> {
                    GeometricDetailBean(
                        8,
                        R.mipmap.ic_geometric_yz,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_cmmj), "")
                        )
                    )
                }

                9 -> {
                    GeometricDetailBean(
                        9,
                        R.mipmap.ic_geometric_zt,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjr),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_cmmj), "")
                        )
                    )
                }

                10 -> {
                    GeometricDetailBean(
                        10,
                        R.mipmap.ic_geometric_jzt,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_dmj),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                        )
                    )
                }

                11 -> {
                    GeometricDetailBean(
                        11,
                        R.mipmap.ic_geometric_zflz,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_db),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                        )
                    )
                }

                12 -> {
                    GeometricDetailBean(
                        12,
                        R.mipmap.ic_geometric_cft,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_l),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_w),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_tj), ""),
                        )
                    )
                }

                // The four coordinate labels fill rows cl1 to cl4 in the order x1, y1, x2, y2;
                // that list order fixes which field each value belongs to.
                13 -> {
                    GeometricDetailBean(
                        13,
                        R.mipmap.ic_geometric_jl,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_x1),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_y1),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_x2),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_y2),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_jl), ""),
                        )
                    )
                }

                // Six labels use every input row, cl1 through cl6, so this case cannot gain
                // another input without adding a row to the layout and binding.
                14 -> {
                    GeometricDetailBean(
                        14,
                        R.mipmap.ic_geometric_three,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_x1),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_y1),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_x2),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_y2),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_x3),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_y3),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                        )
                    )
                }

                // Three results fill all of clResult1 to clResult3, so any added result entry
                // would not be displayed.
                106 -> {
                    GeometricDetailBean(
                        106,
                        R.mipmap.ic_geometric_zfx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_djxd), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_zc), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )
                    )
                }

                107 -> {
                    GeometricDetailBean(
                        107,
                        R.mipmap.ic_geometric_cfx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_djxd), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_zc), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), "")
                        )

                    )
                }

                108 -> {
                    GeometricDetailBean(
                        108,
                        R.mipmap.ic_geometric_zjsjx,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_c),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_mja), ""),
                        )
                    )
                }

                109 -> {
                    GeometricDetailBean(
                        109,
                        R.mipmap.ic_geometric_ty,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bja),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_bjb),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_zc), ""),
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                        )
                    )
                }

                else -> {
                    // Any id not listed above, including 15 to 105, lands here and is shown with
                    // the ic_unit_len drawable instead of a shape image.
                    GeometricDetailBean(
                        DEFAULT_TYPE,
                        R.drawable.ic_unit_len,
                        arrayListOf(
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_a),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_b),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_c),
                            BaseApplication.instance.getString(R.string.txt_geometry_detail_h),
                        ),
                        arrayListOf(
                            Pair2(BaseApplication.instance.getString(R.string.txt_geometry_detail_s), ""),
                        )
                    )
                }
            }

            // setValue must be called on the main thread, because LiveData throws otherwise.
            // initRequest therefore has to run on the main thread.
            beanState.setValue(detailBean)
        }

    }

    /**
     * Each observer is tied to this activity's lifecycle. It receives values only while the
     * activity is at least started, and it is removed when the activity is destroyed.
     */
    override fun initDataObserve() {
        viewModel._displayState.observe(this) { bean ->
            binding.title.titleText.setText(bean.name)
        }
        viewModel._beanState.observe(this) { bean ->
            binding.iv.setImageResource(bean.icon)
            // The input checks only ever set rows to VISIBLE; this observer never hides one. If a
            // later detail bean has fewer labels than an earlier one, rows beyond its size keep
            // their old visibility and label. For example, a case 0 bean with four labels shows
            // cl1 to cl4 and leaves cl5 and cl6 untouched.
            if (bean.inputList.size > 0) {
                binding.cl1.visibility = View.VISIBLE
                binding.tv1.text = bean.inputList[0]
            }
            if (bean.inputList.size > 1) {
                binding.cl2.visibility = View.VISIBLE
                binding.tv2.text = bean.inputList[1]
            }
            if (bean.inputList.size > 2) {
                binding.cl3.visibility = View.VISIBLE
                binding.tv3.text = bean.inputList[2]
            }
            if (bean.inputList.size > 3) {
                binding.cl4.visibility = View.VISIBLE
                binding.tv4.text = bean.inputList[3]
            }
            if (bean.inputList.size > 4) {
                binding.cl5.visibility = View.VISIBLE
                binding.tv5.text = bean.inputList[4]
            }
            if (bean.inputList.size > 5) {
                binding.cl6.visibility = View.VISIBLE
                binding.tv6.text = bean.inputList[5]
            }
            // first is the row title and second is the displayed value. Detail beans built in
            // initRequest carry empty values, so result text stays blank until a bean with filled
            // values is emitted.
            if (bean.resultList.size > 0) {
                binding.clResult1.visibility = View.VISIBLE
                binding.tvResultTitle1.text = bean.resultList[0].first
                binding.tvResult1.text = bean.resultList[0].second
            }
            if (bean.resultList.size > 1) {
                binding.clResult2.visibility = View.VISIBLE
                binding.tvResultTitle2.text = bean.resultList[1].first
                binding.tvResult2.text = bean.resultList[1].second
            }
            if (bean.resultList.size > 2) {
                binding.clResult3.visibility = View.VISIBLE
                binding.tvResultTitle3.text = bean.resultList[2].first
                binding.tvResult3.text = bean.resultList[2].second
            }
        }
        // The emitted value is ignored. Every value delivered to this observer shows the same
        // short error toast.
        viewModel._emptyFlag.observe(this) { emptyFlag ->
            Toast.makeText(
                this,
                BaseApplication.instance.getString(R.string.txt_geometry_input_error_tips),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * super.initView runs first, so the base setup is in place before these listeners and
     * visibility changes are applied.
     */
    override fun initView() {
        super.initView()
        binding.title.shareButton.visibility = View.VISIBLE
        // The second argument selects the action inside GeometricDetailClickListener: 0 for back,
        // 1 for submit, and 2 to 7 for the clear icons of fields 1 to 6. Field n therefore uses
        // code n + 1.
        binding.title.backButton.setOnClickListener(GeometricDetailClickListener(this, 0))
        binding.title.shareButton.singleClick {
            // Focus is cleared from all six fields before drawing. clearFocus synchronously calls
            // the focused field's listener, which is the ClearIconFocusListener set by
            // bindClearIcon, so any change it makes is already applied when the snapshot is taken.
            binding.set1.clearFocus()
            binding.set2.clearFocus()
            binding.set3.clearFocus()
            binding.set4.clearFocus()
            binding.set5.clearFocus()
            binding.set6.clearFocus()
            val shareLayout = binding.clInputContent
            // The bitmap takes the container's current laid-out size. createBitmap throws
            // IllegalArgumentException when the width or height is 0, so sharing works only after
            // clInputContent has been measured. ARGB_8888 uses 4 bytes per pixel; for example, a
            // 1080 × 1500 area needs 6,480,000 bytes.
            val bitmap = Bitmap.createBitmap(
                shareLayout.width, shareLayout.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // draw renders clInputContent and its children into the bitmap without changing what
            // is on screen. Only this container is captured, not the title bar.
            shareLayout.draw(canvas)
            // This detaches the bitmap from the canvas, so the canvas no longer refers to it
            // before the bitmap is passed on.
            canvas.setBitmap(null)
            // The qualified this names the activity explicitly inside the click lambda. The bitmap
            // is passed along with an empty string and the "share_geometric" tag.
            SharePopup(this@GeometricDetailActivity, bitmap, "", "share_geometric").m()
        }
        binding.slSubmit.setOnClickListener(GeometricDetailClickListener(this, 1))
        binding.ivClose1.setOnClickListener(GeometricDetailClickListener(this, 2))
        binding.ivClose2.setOnClickListener(GeometricDetailClickListener(this, 3))
        binding.ivClose3.setOnClickListener(GeometricDetailClickListener(this, 4))
        binding.ivClose4.setOnClickListener(GeometricDetailClickListener(this, 5))
        binding.ivClose5.setOnClickListener(GeometricDetailClickListener(this, 6))
        binding.ivClose6.setOnClickListener(GeometricDetailClickListener(this, 7))
        // Each field is paired with the clear icon at the same index. Changing a pairing here also
        // requires matching the click codes given to ivClose1 to ivClose6 above.
        binding.set1.bindClearIcon(binding.ivClose1)
        binding.set2.bindClearIcon(binding.ivClose2)
        binding.set3.bindClearIcon(binding.ivClose3)
        binding.set4.bindClearIcon(binding.ivClose4)
        binding.set5.bindClearIcon(binding.ivClose5)
        binding.set6.bindClearIcon(binding.ivClose6)
    }

    /**
     * The result of n is cast to GeometricDetailViewModel, so any other returned type fails with
     * ClassCastException.
     */
    override fun createViewModel(): GeometricDetailViewModel {
        return j_2(this).n(GeometricDetailViewModel::class.java) as GeometricDetailViewModel
    }
}
