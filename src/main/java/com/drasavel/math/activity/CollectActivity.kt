/*
 * Shows collected items on a two-page pager, with page 0 holding CollectFunPFragment and page 1
 * CollectFormulaFragment, and keeps two subtitle tabs in step with the pager. The sizes of the
 * view model's funcs and formulas lists are observed and written into two header labels. The
 * starting page comes from the index route parameter, which initAdapter injects and initData then
 * applies, so the page that opens depends on injection having run before initData.
 */
package com.drasavel.math.activity

import app.adapter.FragmentListAdapter
import android.support.v4.media.session.j_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.drasavel.math.R
import com.drasavel.math.fm.CollectFormulaFragment
import com.drasavel.math.fm.CollectFunPFragment
import com.drasavel.math.vm.CollectViewModel
import com.drasavel.user.biz.BaseUserBizActivity
import databinding.ActivityCollectPBinding

@Route(path = "/main/collect")
class CollectActivity :
    BaseUserBizActivity<ActivityCollectPBinding, CollectViewModel>() {
    // Filled from the "key_index" extra by CollectActivity$$ARouter$$Autowired
    @JvmField
    var index = DEFAULT_INDEX

    override fun initData() {
        super.initData()
        // Animated jump to the requested page; with no extra, index stays 0 and the first page
        // stays shown.
        getBinding().viewpager.setCurrentItem(index, true)
    }

    override fun initParams() {
        // Both observers put the list size into the same template, so a list of 3 yields the text
        // with "3".
        getViewModel().funcs.observe(this) {
            getBinding().tvCur1.text =
                String.format(getString(R.string.txt_geometry_x), it.size.toString())
        }

        getViewModel().formulas.observe(this) {
            getBinding().tvCur2.text =
                String.format(getString(R.string.txt_geometry_x), it.size.toString())
        }
    }

    override fun initAdapter() {
        // Injects the route parameters through ARouter's autowired service
        val service = ARouter.getInstance().build("/arouter/service/autowired")
            .navigation() as AutowiredService?
        service?.autowire(this)
    }

    override fun initListener() {
        getBinding().llBack.setOnClickListener {
            finish()
        }

        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        getBinding().viewpager.offscreenPageLimit = 2
        getBinding().viewpager.adapter = FragmentListAdapter(supportFragmentManager, lifecycle, arrayListOf(CollectFunPFragment(), CollectFormulaFragment()))
        getBinding().viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs on swipes too, so the tab highlight follows whichever page is showing.
                getBinding().llSubtitle1.isSelected = position == 0
                getBinding().llSubtitle2.isSelected = position == 1
            }
        })
        getBinding().llSubtitle1.setOnClickListener {
            // The guard skips re-selecting the current page, and the switch is unanimated, unlike
            // the route jump in initData.
            if (getBinding().viewpager.currentItem != 0) {
                getBinding().viewpager.setCurrentItem(0, false)
            }
        }
        getBinding().llSubtitle2.setOnClickListener {
            if (getBinding().viewpager.currentItem != 1) {
                getBinding().viewpager.setCurrentItem(1, false)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): CollectViewModel {
        return j_2(this).n(CollectViewModel::class.java)
    }

    override fun createBinding(): ActivityCollectPBinding {
        return ActivityCollectPBinding.inflate(
                    layoutInflater
        )
    }
}
