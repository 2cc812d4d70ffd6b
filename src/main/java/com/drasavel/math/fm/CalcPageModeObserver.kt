/*
 * Switches the calculator page by mode. Mode 1 shows the unit list; modes 2 and 3 hide it and show
 * a web page held in the linear layout. The view model's modeData guards the web setup: at 0 the
 * AgentWeb is built once and modeData becomes 1. After that, a modeData of 2 only calls showBasic
 * on the page with a flag taken from pageData; any other value loads math_base.html again.
 */
package com.drasavel.math.fm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.media.f_2
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.blankj.utilcode.util.h0_2
import com.just.agentweb.AgentWeb
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.drasavel.math.vm.CalcViewModel
import app.databinding.StatsBinding
import kotlin.jvm.internal.Lambda
import app.web.DelegatingWebViewClient

internal class CalcPageModeObserver(private val fragment: CalcFragment) : Lambda<Unit>(1), (Int) -> Unit {
    /**
     * Modes 1 to 3 each select exactly one button; any other mode clears all three.
     */
    override fun invoke(mode: Int) {
        (fragment.binding!! as StatsBinding).thirdButton.isSelected = mode == 1
        (fragment.binding!! as StatsBinding).firstButton.isSelected = mode == 2
        (fragment.binding!! as StatsBinding).secondButton.isSelected = mode == 3
        // Any mode other than 2 or 3, including 1, falls to the else branch and shows the unit
        // list.
        if (mode == 2 || mode == 3) {
            (fragment.binding!! as StatsBinding).recyclerView.visibility = View.GONE
            (fragment.binding!! as StatsBinding).linearLayout.visibility = View.VISIBLE
            (fragment.viewModel!! as CalcViewModel).run {
                // the web page is set up only once
                if (modeData.value == 0) {
                    // Because 1 is not 2, this same call then reaches the load branch below and
                    // loads the base page right after the build.
                    modeData.value = 1
                    // The client is kept on the fragment, and the builder below is handed the same
                    // instance.
                    fragment.webViewClient = DelegatingWebViewClient(3, fragment)
                    // The AgentWeb fills the linear layout.
                    fragment.agentWeb = AgentWeb.with(fragment)
                        .setAgentWebParent((fragment.binding!! as StatsBinding).linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator()
                        .setWebViewClient(fragment.webViewClient)
                        .createAgentWeb()
                        .get()
                    fragment.agentWeb?.let {
                        it.agentWebSettings?.let {
                            it.webSettings?.let {
                                // Cached content is used when present, with the network as
                                // fallback; DOM storage and the database are turned on as well.
                                it.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                                it.domStorageEnabled = true
                                it.databaseEnabled = true
                            }
                        }
                    }
                    fragment.agentWeb?.webCreator?.webView?.let {
                        it.background = ColorDrawable(Color.BLACK)
                        // A black drawable with alpha 0 leaves the web view see-through over
                        // whatever lies behind it.
                        it.background?.alpha = 0
                        it.overScrollMode = View.OVER_SCROLL_ALWAYS
                        it.isVerticalFadingEdgeEnabled = false
                        it.isHorizontalFadingEdgeEnabled = false
                        it.isVerticalScrollBarEnabled = false
                        it.isHorizontalScrollBarEnabled = false
                    }
                    "${pageData.value}".run {
                        // The first-open flag is keyed per page value: pageData 2 reads
                        // is_first_open_desmos2, and a null value gives is_first_open_desmosnull.
                        // An unset flag defaults to true, so the call below runs with the
                        // text_check_net_good string.
                        if (MmkvUtils.getBoolean("is_first_open_desmos$this", true)) {
                            f_2.r(h0_2.e, -1, R.string.text_check_net_good, null, 0)
                        }
                    }
                    fragment.agentWeb?.let {
                        // The web lifecycle is resumed once, right after the first build.
                        it.webLifeCycle?.onResume()
                    }
                }
                // Here pageData 2 passes "1" to showBasic, and any other value passes "0".
                if (modeData.value == 2) {
                    fragment.agentWeb?.let {
                        it.jsAccessEntrace
                            ?.quickCallJs("showBasic", if (pageData.value == 2) "1" else "0")
                    }
                } else {
                    fragment.agentWeb?.let {
                        // This also runs on the first build, since modeData is then 1.
                        it.urlLoader?.loadUrl("file:///android_asset/main/math_base.html")
                    }
                }
            }
        } else {
            (fragment.binding!! as StatsBinding).recyclerView.visibility = View.VISIBLE
            (fragment.binding!! as StatsBinding).linearLayout.visibility = View.GONE
        }
    }
}
