/*
 * Lists geometry items in a two-column grid under three selectable subtitle tabs, and handles
 * third-party login results much as the formula screen does. initRequest passes the geometric_type
 * id to the view model. initDataObserve pushes the view model's three tab values and its current
 * list into the views, and bindSubtitleItem applies one tab's colours, label and highlight.
 * GeometricClickListener receives clicks on the back button and the tabs, and
 * AdapterItemClickListener receives clicks on grid items. createBinding inflates the layout and
 * fails with the name of the first missing view.
 */
package com.drasavel.math.activity

import android.content.Intent
import android.support.v4.media.session.j_2
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import app.adapter.GeometryListAdapter
import com.drasavel.math.vm.GeometricViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.lihang.ShadowLayout
import app.core.AppBridge
import app.databinding.GeometricListBinding
import app.http.SubTitle
import listener.AdapterItemClickListener
import listener.GeometricClickListener
import app.login.LoginHelper
import observer.CallbackObserver
import app.login3.ResultListener
import app.ui.binding.TitleBarBinding
import app.user.UserSession
import views.ViewFinder

class GeometricListActivity : BaseUserBizActivity<GeometricListBinding, GeometricViewModel>(),
	ResultListener {

	companion object {
		const val DEFAULT_POSITION = 0

		@JvmStatic
		fun getBinding(activity: GeometricListActivity): GeometricListBinding {
			return (activity.binding as GeometricListBinding);
		}

		@JvmStatic
		fun bindSubtitleItem(
			activity: GeometricListActivity,
			titleView: TextView,
			unitView: TextView,
			data: SubTitle
		) {
			// Colours are set on every update and overwrite earlier ones.
			titleView.setTextColor(data.colorMain)
			unitView.text = data.name
			unitView.setTextColor(data.colorCur)
			// Clearing the background when hasBg is false keeps a highlight from an earlier update
			// from lingering.
			if (data.hasBg) {
				unitView.setBackgroundResource(R.drawable.bg_txt_unit_cur)
			} else {
				unitView.background = null
			}
		}
	}

	/**
	 * Handles statuses the same way as FormulaActivity.onResult, except that the member page tag
	 * comes from viewModel.getPairByIndex for the selected bean's id, or 0 when no bean is
	 * selected.
	 */
	override fun onResult(code: Int, status: Int, msg: String?) {
		when (status) {
			0 -> {
				loadingDialog().dismiss()
				if (!UserSession.isPrivilegeValid()) {
					val bean = (viewModel.selectedBean)
					val index = viewModel.getPairByIndex(bean?.id ?: 0)
					AppBridge.buildPostcard("/user/member")
						.withString("activity_extra_buried_type", index.first)
						.navigation()
				}
			}
			2 -> {
				// Code 6 shows the given message, or the generic text if that message is null, and
				// keeps the loading dialog open.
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
		// Unknown request codes fall back to the same route as 11101, and the navigated object
		// must implement ILoginThird or the cast throws.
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

	override fun createViewModel(): BaseViewModel =
		j_2(this).n(GeometricViewModel::class.java)

	override fun initDataObserve() {
		// Each tab's value updates its own subtitle and label pair, and a null value throws at the
		// !!.
		viewModel.firstTab.observe(this, CallbackObserver({
			bindSubtitleItem(this, getBinding(this).tvSubtitle1, getBinding(this).tvCur1, it!!)
		}, 6))
		viewModel.secondTab.observe(this, CallbackObserver({
			bindSubtitleItem(this, getBinding(this).tvSubtitle2, getBinding(this).tvCur2, it!!)
		}, 6))
		viewModel.thirdTab.observe(this, CallbackObserver({
			bindSubtitleItem(this, getBinding(this).tvSubtitle3, getBinding(this).tvCur3, it!!)
		}, 6)
		)
		viewModel.currentList.observe(this, CallbackObserver({
			// The adapter must be the GeometryListAdapter set in initListener. It keeps its own
			// list object, so only that list's contents are swapped.
			val go = getBinding(this).recyclerView.adapter as GeometryListAdapter
			val items = go.items
			// The adapter's own list delivered again is already in place: clearing it would empty
			// the source, and adding it to itself would show every item twice.
			if (items !== it!!) {
				items.clear()
				items.addAll(it)
			}
			// Runs in both branches, so reposting the same list still redraws it.
			go.notifyDataSetChanged()
		}, 6)
		)
	}

	override fun initListener() {
		binding.titleBar.titleText.text = getString(R.string.txt_main_geometry_title)
		// Index 0 goes to the back button and indices 1 to 3 to the subtitle rows, in order.
		binding.titleBar.backButton.setOnClickListener(GeometricClickListener(this, 0))
		binding.llSubtitle1.setOnClickListener(GeometricClickListener(this, 1))
		binding.llSubtitle2.setOnClickListener(GeometricClickListener(this, 2))
		binding.llSubtitle3.setOnClickListener(GeometricClickListener(this, 3))
		val adapter = GeometryListAdapter(arrayListOf<Any?>())
		// Always two columns, whatever the device.
		val manager = GridLayoutManager(this, 2)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager = manager
		adapter.listener = AdapterItemClickListener(0, this)
	}

	override fun initRequest() {
		// Without extras nothing is loaded, and a missing geometric_type gives id 1.
		val intent = intent.extras ?: return
		val id = intent.getInt("geometric_type", 1)
		viewModel.initData(id)
	}

	override fun createBinding(): GeometricListBinding {
		val view = layoutInflater.inflate(R.layout.activity_geometric_list, null, false)
		// id always names the view being looked up, so a failed lookup reports the first missing
		// one; for example, if every view up to rv is found but sl_calc is not, the message names
		// sl_calc.
		var id = R.id.ll_subtitle1
		val llSubtitle1 = ViewFinder.findChildById(R.id.ll_subtitle1, view) as LinearLayout?
		if (llSubtitle1 != null) {
			id = R.id.ll_subtitle2
			val llSubtitle2 = ViewFinder.findChildById(R.id.ll_subtitle2, view) as LinearLayout?
			if (llSubtitle2 != null) {
				id = R.id.ll_subtitle3
				val llSubtitle3 = ViewFinder.findChildById(R.id.ll_subtitle3, view) as LinearLayout?
				if (llSubtitle3 != null) {
					id = R.id.rv
					val recyclerView = ViewFinder.findChildById(R.id.rv, view) as RecyclerView?
					if (recyclerView != null) {
						id = R.id.sl_calc
						// sl_calc and the two dividers are only checked for presence and are not
						// passed to the binding.
						if ((ViewFinder.findChildById(R.id.sl_calc, view) as ShadowLayout?) != null) {
							id = R.id.title
							val titleView = ViewFinder.findChildById(R.id.title, view)
							if (titleView != null) {
								// TitleBarBinding.bind binds the title bar's own children, and
								// they are not checked here.
								val titleBar = TitleBarBinding.bind(titleView)
								id = R.id.tv_cur1
								val tvCur1 = ViewFinder.findChildById(R.id.tv_cur1, view) as TextView?
								if (tvCur1 != null) {
									id = R.id.tv_cur2
									val tvCur2 = ViewFinder.findChildById(R.id.tv_cur2, view) as TextView?
									if (tvCur2 != null) {
										id = R.id.tv_cur3
										val tvCur3 = ViewFinder.findChildById(R.id.tv_cur3, view) as TextView?
										if (tvCur3 != null) {
											id = R.id.tv_subtitle1
											val tvSubtitle1 = ViewFinder.findChildById(R.id.tv_subtitle1, view) as TextView?
											if (tvSubtitle1 != null) {
												id = R.id.tv_subtitle2
												val tvSubtitle2 = ViewFinder.findChildById(R.id.tv_subtitle2, view) as TextView?
												if (tvSubtitle2 != null) {
													id = R.id.tv_subtitle3
													val tvSubtitle3 = ViewFinder.findChildById(R.id.tv_subtitle3, view) as TextView?
													if (tvSubtitle3 != null) {
														id = R.id.view_divider1
														if (ViewFinder.findChildById(R.id.view_divider1, view) != null) {
															id = R.id.view_divider2
															if (ViewFinder.findChildById(R.id.view_divider2, view) != null) {
																// The root is cast to ConstraintLayout, so the
																// layout's root must be that type.
																return GeometricListBinding(
																	view as ConstraintLayout, llSubtitle1, llSubtitle2,
																	llSubtitle3, recyclerView, titleBar, tvCur1, tvCur2,
																	tvCur3, tvSubtitle1, tvSubtitle2, tvSubtitle3
																)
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
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

}
