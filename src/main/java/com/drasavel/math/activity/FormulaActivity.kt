/*
 * Shows the formulas of one category in a RecyclerView and handles results from third-party login
 * flows started here. initRequest reads the category id from the intent extras and asks the view
 * model to load it. initDataObserve then pushes the title, the list and a scroll position into the
 * views, and its list observer expects the FormulaAdapter that initListener attaches. onResult and
 * onActivityResult process login callbacks and may open the member page.
 */
package com.drasavel.math.activity

import android.content.Intent
import android.support.v4.media.session.j_2
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapt.AdaptConfigHelper
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import app.adapter.FormulaAdapter
import com.drasavel.math.bean.FormulaTitleBean
import com.drasavel.math.repository.FormulaRepository
import com.drasavel.math.vm.FormulaDetailViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import app.core.AppBridge
import app.databinding.ItemBinding
import app.databinding.RecyclerLayoutBinding
import listener.AdapterItemClickListener
import listener.FormulaClickListener
import listener.FormulaNavigator
import app.login.LoginHelper
import observer.CallbackObserver
import app.login3.ResultListener
import app.user.UserSession
import app.util.BillingErrorFactory
import views.ViewFinder

class FormulaActivity : BaseUserBizActivity<RecyclerLayoutBinding, FormulaDetailViewModel>(),
	ResultListener {

	companion object {
		const val DEFAULT_POSITION = 0
	}

	val navigator = FormulaNavigator(this)

	/**
	 * Status 0 dismisses the loading dialog and, if the user still lacks a valid privilege, opens
	 * the member page tagged with the first value of the pair from BillingErrorFactory.buriedInfo
	 * for the current title id. Status 2 shows a failure toast, status 3 shows the dialog, and any
	 * other status does nothing.
	 */
	override fun onResult(code: Int, status: Int, msg: String?) {
		when (status) {
			0 -> {
				loadingDialog().dismiss()
				if (!UserSession.isPrivilegeValid()) {
					// titleData's value is cast here, and a missing title falls back to id 0.
					val bean = (viewModel.titleData.value as FormulaTitleBean?)
					val index = BillingErrorFactory.buriedInfo(bean?.id ?: 0)
					AppBridge.buildPostcard("/user/member")
						.withString("activity_extra_buried_type", index.first)
						.navigation()
				}
			}
			2 -> {
				// With code 6 the toast uses the given message, or the generic text when it is
				// null, and the loading dialog stays open; any other code dismisses it.
				if (code == 6) {
					AppBridge.showToast(msg ?: getString(R.string.text_login_fail))
				} else {
					loadingDialog().dismiss()
					AppBridge.showToast(getString(R.string.text_login_fail))
				}
			}
			3 -> {
				loadingDialog().show()
			}
			else -> {
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Unknown request codes use the same route as 11101, and the object that navigation
		// returns must implement ILoginThird or the cast throws.
		val path = when (requestCode) {
			1 -> "/login/hw"
			11101 -> "/login/qq"
			3 -> "/login/gp"
			4 -> "/login/fb"
			else -> {
				"/login/qq"
			}
		}
		(AppBridge.buildPostcard(path).navigation() as ILoginThird).onActivityResult(
			requestCode,
			resultCode,
			data,
			this,
			LoginHelper.loginListener
		)
	}

	override fun createViewModel(): BaseViewModel = j_2(this).n(FormulaDetailViewModel::class.java)

	override fun initDataObserve() {
		viewModel.stateData.observe(this, CallbackObserver({
			// A null value throws at the !!.
			binding.recyclerView.scrollToPosition(it!!)
		}, 4))
		viewModel.titleData.observe(this, CallbackObserver({
			binding.content.titleView.text = it.name
		}, 4))
		viewModel.formulaListData.observe(this, CallbackObserver({
			// The whole list is replaced and redrawn, not diffed.
			val go = binding.recyclerView.adapter as FormulaAdapter
			go.items = it!!
			go.notifyDataSetChanged()
		}, 4))
	}

	override fun initListener() {
		binding.content.groupView.setOnClickListener(FormulaClickListener(this, 0))
		binding.content.titleView.setOnClickListener(FormulaClickListener(this, 1))
		binding.content.iconView.setOnClickListener(FormulaClickListener(this, 2))
		binding.content.firstView.setOnClickListener(FormulaClickListener(this, 3))
		val adapter = FormulaAdapter(arrayListOf<Any>())
		adapter.callback = AdapterItemClickListener(0, this)
		// Tablets get two columns, other devices one.
		val span = if (AdaptConfigHelper.isTablet()) {
			2
		} else {
			1
		}
		val manager = GridLayoutManager(this, span)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager = manager
	}

	override fun initRequest() {
		// Without extras nothing is loaded. A missing formula_type gives 101, and an id matching
		// no title loads FormulaTitleBean.DEFAULT.
		val intent = intent.extras ?: return
		val value = intent.getInt("formula_type", 101)
		viewModel.loadDataByType(FormulaRepository.getFormulaTitles().find {
			it.id == value
		} ?: FormulaTitleBean.DEFAULT)
	}

	override fun createBinding(): k1.a {
		val view = layoutInflater.inflate(R.layout.activity_formular, null, false)
		// id always names the view being looked up, so a failed lookup reports the first missing
		// one; for example, with rv found but title missing, the message names title.
		var id = R.id.rv
		val recyclerView = ViewFinder.findChildById(R.id.rv, view) as RecyclerView?
		if (recyclerView != null) {
			id = R.id.title
			val titleView = ViewFinder.findChildById(R.id.title, view)
			if (titleView != null) {
				// ids inside the title layout are reported against the title view
				var titleId = R.id.iv_setting
				val ivSetting = ViewFinder.findChildById(R.id.iv_setting, titleView) as ImageView?
				if (ivSetting != null) {
					titleId = R.id.iv_title
					val ivTitle = ViewFinder.findChildById(R.id.iv_title, titleView) as ImageView?
					if (ivTitle != null) {
						titleId = R.id.ll_back
						val llBack = ViewFinder.findChildById(R.id.ll_back, titleView) as LinearLayout?
						if (llBack != null) {
							titleId = R.id.tv_title
							val tvTitle = ViewFinder.findChildById(R.id.tv_title, titleView) as TextView?
							if (tvTitle != null) {
								titleId = R.id.view_pop
								val viewPop = ViewFinder.findChildById(R.id.view_pop, titleView)
								if (viewPop != null) {
									// The title view and the root are cast to ConstraintLayout, so
									// the layout must use that type for both.
									val title = ItemBinding(
										titleView as ConstraintLayout,
										ivSetting,
										ivTitle,
										llBack,
										tvTitle,
										viewPop,
										1
									)
									return RecyclerLayoutBinding(view as ConstraintLayout, recyclerView, title)
								}
							}
						}
					}
				}
				val resourceName = titleView.resources.getResourceName(titleId)
				throw NullPointerException("Missing required view with ID: " + resourceName)
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
