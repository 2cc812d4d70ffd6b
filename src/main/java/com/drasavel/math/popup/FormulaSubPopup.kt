/*
 * Builds a high-priority popup that lists the formulas held by the view model and shows the
 * current title's name. Its show animation pairs showPreset with a LEFT-to-RIGHT translation, and
 * its dismiss animation pairs hidePreset with the reverse. Setup in j binds the views, attaches an
 * initially empty adapter, and observes formulaListData with the activity as lifecycle owner, so
 * every change to that data replaces the rows, keeping only beans whose subId is 0.
 */
package com.drasavel.math.popup

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FormulaDetailAdapter
import app.adapter.FormulaSelectListener
import animation.AnimationPresets
import animation.AnimationSetBuilder
import animation.TranslationParams
import app.databinding.PanelBinding
import app.menu.FormulaPickCallback
import observer.CallbackObserver
import com.drasavel.math.R
import com.drasavel.math.activity.FormulaActivity
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.vm.FormulaDetailViewModel
import com.lihang.ShadowLayout
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction

class FormulaSubPopup(
    private val activity: FormulaActivity,
    private val viewModel: FormulaDetailViewModel
) : BasePopupWindow(activity) {

    private lateinit var binding: PanelBinding

    var helper: FormulaSelectListener? = null

    init {
        l(d(R.layout.popup_formular_detail))
        c.f = BasePopupWindow.Priority.HIGH
        c.q = true
        c.y = ContextCompat.getDrawable(d, R.drawable.bg_formula_title_list)
        c.q = true
    }

    /**
     * Sets the shared show preset's duration to 200 ms and adds a 200 ms translation, so both
     * parts finish together.
     */
    override fun g(): Animation {
        val builder = AnimationSetBuilder()

        builder.add(AnimationPresets.showPreset.apply { duration = 200 })
        builder.add(TranslationParams().apply {
            from(Direction.LEFT)
            to(Direction.RIGHT)
            duration = 200
        })

        return builder.build()
    }

    /**
     * Mirrors the show animation with the same 200 ms timing, but builds it with buildDismiss.
     */
    override fun h(): Animation {

        val builder = AnimationSetBuilder()
        builder.add(AnimationPresets.hidePreset.apply { duration = 200 })
        builder.add(TranslationParams().apply {
            from(Direction.RIGHT)
            to(Direction.LEFT)
            duration = 200
        })
        return builder.buildDismiss()
    }

    /**
     * Every view the binding needs is looked up first, so a layout missing one throws before any
     * adapter or observer is attached.
     */
    override fun j(contentView: View) {
        // Fails like generated view binding code when a required view is missing
        fun <T : View> findRequiredView(id: Int): T = contentView.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val listView: RecyclerView = findRequiredView(R.id.rv)
        val shadowLayout: ShadowLayout = findRequiredView(R.id.sl_formula)
        val titleView: TextView = findRequiredView(R.id.tv)
        binding = PanelBinding(
            contentView as ConstraintLayout,
            listView,
            shadowLayout,
            titleView
        )

        // The list starts empty and is filled only by the observer below.
        val fdAdapter = FormulaDetailAdapter(ArrayList<Any>())
        val layoutManager = LinearLayoutManager(activity)
        (binding.listView as RecyclerView).adapter = fdAdapter
        (binding.listView as RecyclerView).layoutManager = layoutManager

        fdAdapter.callback = FormulaPickCallback(this, 0)

        (binding.contentView as TextView).text = viewModel.titleData.value?.name

        // Example: incoming beans with subIds [0, 3, 0] leave only the first and third in the
        // list.
        viewModel.formulaListData.observe(activity, CallbackObserver({ afterList: ArrayList<FormulaBean>? ->
            val list = ArrayList<FormulaBean>()
            afterList!!.forEach {
                if (it.subId == 0) {
                    it.let { it1 -> list.add(it1) }
                }
            }
            ((binding.listView as RecyclerView).adapter as FormulaDetailAdapter).let { adapter ->
                if (adapter.items !== list) {
                    adapter.items.clear()
                }
                // Because list is built fresh on each update, the identity check above always
                // passes, so old rows are replaced rather than appended to; notifyDataSetChanged
                // then redraws every row.
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }, 20))
    }
}
