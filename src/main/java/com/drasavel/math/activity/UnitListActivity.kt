/*
 * Shows units in a three-column grid and reacts to third-party login progress. The view model's
 * currentUnit data replaces the items of the adapter that initListener installs, and the
 * observer's cast relies on that adapter being in place when data arrives. Login screens report
 * back through onActivityResult. It forwards each result to a login handler chosen by request code
 * and passes this activity as the listener, so progress comes back through onResult. There the
 * loading dialog is shown or hidden, failures are toasted, and users without valid privilege are
 * sent to the member page.
 */
package com.drasavel.math.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.r_2
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import app.adapter.UnitListAdapter
import com.drasavel.math.bean.UnitBean
import com.drasavel.math.vm.UnitViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import app.core.AppBridge
import app.databinding.ListLayoutBinding
import listener.AdapterItemClickListener
import app.login.LoginHelper
import app.login3.ResultListener
import observer.CallbackObserver
import app.ui.binding.TitleBarBinding
import app.user.UserSession
import views.ViewFinder

class UnitListActivity : BaseUserBizActivity<ListLayoutBinding, UnitViewModel>(), ResultListener {

    /**
     * Inflates the layout by hand and binds the grid and the title bar. If either is missing, it
     * throws with the name of the last id it looked up. For example, it names R.id.title when the
     * list was found but the title was not.
     */
    override fun createBinding(): ListLayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_unit, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.rv
        val recyclerView = ViewFinder.findChildViewById(R.id.rv, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.title
            val titleView = ViewFinder.findChildViewById(R.id.title, view)
            if (titleView != null) {
                val includeBar = TitleBarBinding.bind(titleView)
                return ListLayoutBinding(view as ConstraintLayout, recyclerView, includeBar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initDataObserve() {
        viewModel.currentUnit.observe(this, CallbackObserver({ data: ArrayList<UnitBean> ->
            with(binding.recyclerView.adapter as UnitListAdapter) {
                // Clearing is skipped when the emitted list is the adapter's own list, because
                // clearing it would also empty data.
                if (items !== data) {
                    items.clear()
                }
                items.addAll(data)
                notifyDataSetChanged()
            }
        }, 10))
    }

    override fun initListener() {
        binding.includeBar.backButton.setOnClickListener(r_2(10, this))

        // The adapter starts empty. Its items arrive only through the currentUnit observer.
        val adapter = UnitListAdapter(ArrayList())
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // 设置条目点击事件
        adapter.listener = AdapterItemClickListener(0, this)
    }

    /**
     * msg 3 shows the loading dialog, 0 hides it, and 2 reports a failure. Other values are
     * ignored.
     */
    override fun onResult(code: Int, msg: Int, data: String?) {
        when (msg) {
            0 -> {
                loadingDialog().hide()
                // 当前无权限执行当前操作时，跳转会员页面
                if (!UserSession.isPrivilegeValid()) {
                    // The first element of the pair from getUnitPair(1) goes to the member page as
                    // its extra.
                    viewModel.getUnitPair(1).apply {
                        AppBridge.getInstance()
                        AppBridge.buildPostcard(
                            "/user/member",
                        ).withString("activity_extra_buried_type", first).navigation()
                    }
                }
            }

            2 -> {
                // For code 6 the dialog stays open and data is toasted, or the generic failure
                // text if data is null. Any other code hides the dialog and shows the generic
                // text.
                if (code != 6) {
                    loadingDialog().hide()
                    AppBridge.showToast(getString(R.string.text_login_fail))
                } else {
                    AppBridge.showToast(data ?: getString(R.string.text_login_fail))
                }
            }

            3 -> loadingDialog().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unknown request codes fall back to the same route as 11101.
        val path = when (requestCode) {
            1 -> "/login/hw"
            11101 -> "/login/qq"
            3 -> "/login/gp"
            4 -> "/login/fb"
            else -> "/login/qq"
        }
        AppBridge.getInstance()
        // The route's target is cast to ILoginThird, so every route listed here must resolve to an
        // implementation of it.
        val loginWechat = AppBridge.buildPostcard(path).navigation() as ILoginThird
        loginWechat.onActivityResult(requestCode, resultCode, data, this, LoginHelper.loginListener)
    }

    override fun createViewModel(): BaseViewModel {
        return android.support.v4.media.session.j_2(this).n(UnitViewModel::class.java)
    }
}
