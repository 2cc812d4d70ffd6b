/*
 * Popup that lists formula categories as chips. j binds the content view and sets up a
 * flexbox-laid-out adapter; the adapter's chip clicks go to the navigator, and it keeps a
 * FormulaPopupHolder for this popup. getTitleList reads the categories from FormulaRepository and
 * flags the one whose id matches titleBean, so titleBean must be set before the list is built for
 * the mark to show.
 */
package com.drasavel.math.popup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FormulaTitleChipAdapter
import app.menu.FormulaPopupHolder
import com.drasavel.math.R
import com.drasavel.math.activity.FormulaActivity
import com.drasavel.math.bean.FormulaTitleBean
import com.drasavel.math.repository.FormulaRepository
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.PopupFormulaBinding
import listener.FormulaNavigator
import razerdp.basepopup.BasePopupWindow

/**
 * Drop-down under the formula screen's title listing every category as a chip, the shown one
 * marked; picking one loads it (FormulaTitleClickListener).
 */
class FormulaPopup(
    private val activity: FormulaActivity,
    private val navigator: FormulaNavigator
) : BasePopupWindow(activity) {

    lateinit var binding: PopupFormulaBinding

    /** The category shown in the formula screen. */
    var titleBean: FormulaTitleBean? = null

    init {
        l(d(R.layout.popup_formula))
    }

    override fun j(contentView: View) {
        // A layout without the rv view fails here, with the resource name, rather than later on a
        // null.
        val recyclerView: RecyclerView = contentView.findViewById(R.id.rv)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.rv))
        binding = PopupFormulaBinding(contentView as ConstraintLayout, recyclerView)
        // The adapter starts with an empty list, and nothing in this class fills it.
        val adapter = FormulaTitleChipAdapter(ArrayList<Any>())
        adapter.clickListener = navigator
        adapter.popupHolder = FormulaPopupHolder(this)
        recyclerView.layoutManager = FlexboxLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    /** All categories, the current one selected. */
    fun getTitleList(): ArrayList<FormulaTitleBean> {
        val list = FormulaRepository.getFormulaTitles()
        // Only the list is a copy; the beans are the repository's cached objects, so isSel stays
        // on them until the next call rewrites it. With titleBean null every chip ends up
        // unselected.
        list.forEach { it.isSel = it.id == titleBean?.id }
        return list
    }
}
