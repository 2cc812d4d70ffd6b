/*
 * Handles the calculator page's menu clicks for one CalcFragment. Mode 0 starts photo solving when
 * a non-empty login token is stored, and otherwise passes the login-dialog key to f_2.x. Modes 1
 * and 2 and every other value log an analytics event and set the CalcViewModel's pageData LiveData
 * to 1, 2 or 3.
 */
package app.math.listener;

import android.content.Context;
import android.view.View;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.fm.CalcFragment;
import com.drasavel.math.vm.CalcViewModel;
import com.umeng.analytics.MobclickAgent;

import app.core.AppBridge;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final CalcFragment fragment;

    public MainMenuClickListener(CalcFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalcFragment fragment = this.fragment;
        // Default sits before cases 2 and 1 but still takes only values other than 0, 1 and 2. For
        // example, mode 3 logs "main_calc_s" and sets pageData to 3.
        switch (mode) {
            case 0:
                int n3 = CalcFragment.DEFAULT_INDEX;
                int n4 = MmkvUtils.getString("user_token", "").length() > 0 ? 1 : 0;
                if (n4 != 0) {
                    Context requireContext = fragment.requireContext();
                    MobclickAgent.onEvent(requireContext, "ai_photo_solving");
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/main/photoSolving").navigation();
                    return;
                }
                // Reached only when the stored token is empty.
                android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            default:
                int n6 = CalcFragment.DEFAULT_INDEX;
                Context requireContext3 = fragment.requireContext();
                MobclickAgent.onEvent(requireContext3, "main_calc_s");
                // LiveData.setValue must run on the main thread, which holds inside a View click
                // callback.
                BaseViewModel viewModel = fragment.viewModel;
                ((CalcViewModel) viewModel).pageData.setValue(3);
                return;
            case 2:
                int n5 = CalcFragment.DEFAULT_INDEX;
                Context requireContext2 = fragment.requireContext();
                MobclickAgent.onEvent(requireContext2, "main_calc_basic");
                BaseViewModel viewModel2 = fragment.viewModel;
                ((CalcViewModel) viewModel2).pageData.setValue(2);
                return;
            case 1:
                int n2 = CalcFragment.DEFAULT_INDEX;
                Context requireContext5 = fragment.requireContext();
                MobclickAgent.onEvent(requireContext5, "main_unit");
                BaseViewModel viewModel3 = fragment.viewModel;
                ((CalcViewModel) viewModel3).pageData.setValue(1);
                return;
        }
    }
}
