/*
 * Handles a click on one entry of FuncMenuPopup, chosen by menuItem. A non-empty user_token in
 * MmkvUtils counts as logged in; without it, entries that need login pass login_dialog_show and
 * the default EventBus to f_2.x instead of acting. Entry 0 switches the main navigation to item 4,
 * 1 logs fun_new and calls createFun(null), 2 logs fun_save and calls collectFun, 3 shows
 * viewpager page 0 and any other value shows page 1.
 */
package app.menu

import android.support.v4.media.f_2
import android.view.View
import app.databinding.ActivityMainBinding
import org.greenrobot.eventbus.EventBus
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.MainActivityBack
import com.drasavel.math.popup.FuncMenuPopup
import com.umeng.analytics.MobclickAgent

class FuncMenuClickListener(val popup: FuncMenuPopup, val menuItem: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (menuItem) {
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be MainActivityBack.
            0 -> {
                if (MmkvUtils.getString("user_token", "")
                        .isNotEmpty()
                ) {
                    ((popup.func.requireActivity() as MainActivityBack).binding as ActivityMainBinding).navigationView.selectItem(
                        4)
                    popup.dismiss()
                } else {
                    f_2.x("login_dialog_show", EventBus.getDefault())
                }
            }
            1 -> {
                if (MmkvUtils.getString("user_token", "")
                        .isEmpty()
                ) {
                    f_2.x("login_dialog_show", EventBus.getDefault())
                } else {
                    MobclickAgent.onEvent(
                        popup.func.requireContext(),
                        "fun_new"
                    )
                    popup.viewModel.createFun(null)
                    popup.dismiss()
                }
            }
            2 -> {
                if (MmkvUtils.getString("user_token", "")
                        .isEmpty()
                ) {
                    f_2.x("login_dialog_show", EventBus.getDefault())
                } else {
                    MobclickAgent.onEvent(popup.func.requireContext(), "fun_save")
                    // Unlike entries 0 and 1, the popup stays open after collectFun.
                    popup.viewModel.collectFun(popup.func)
                }
            }
            // The only entry with no login check.
            3 -> {
                MobclickAgent.onEvent(
                    popup.func.requireContext(),
                    "fun_demo"
                )
                popup.binding.viewpager.setCurrentItem(0, true)
            }
            else -> {
                if (MmkvUtils.getString("user_token", "")
                        .isNotEmpty()
                ) {
                    MobclickAgent.onEvent(
                        popup.func.requireContext(),
                        "fun_collect_list"
                    )
                    // Page 1 is reached only with a token; page 0 never needs one.
                    popup.binding.viewpager.setCurrentItem(1, true)
                } else {
                    f_2.x("login_dialog_show", EventBus.getDefault())
                }
            }
        }
    }

}
