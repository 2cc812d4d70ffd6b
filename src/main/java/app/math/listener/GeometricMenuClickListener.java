/*
 * Handles the geometry page's menu clicks for one GeometryFragment. Mode 0 starts photo solving
 * when a login token is stored and otherwise routes to the login prompt. Modes 1 and 2 and every
 * other value each log their own analytics event, then call refresh on the fragment's
 * GeometricViewModel with 1, 2 or 3 respectively.
 */
package app.math.listener;

import android.content.Context;
import android.view.View;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.fm.GeometryFragment;
import com.drasavel.math.vm.GeometricViewModel;
import com.umeng.analytics.MobclickAgent;

import app.core.AppBridge;

/**
 * 几何菜单的回调事件
 */
public final class GeometricMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final GeometryFragment fragment;

    public GeometricMenuClickListener(GeometryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Java matches the explicit cases regardless of order, so default handles only values
        // other than 0, 1 and 2. For example, mode 5 logs "main_g_a" and calls refresh(3).
        switch (mode) {
            default:
                GeometryFragment fragment4 = this.fragment;
                int defaultIndex4 = GeometryFragment.DEFAULT_INDEX;
                Context requireContext4 = fragment4.requireContext();
                MobclickAgent.onEvent(requireContext4, "main_g_a");
                // The view model is cast to GeometricViewModel, and every unlisted mode passes 3
                // to refresh.
                BaseViewModel viewModel = fragment4.viewModel;
                ((GeometricViewModel) viewModel).refresh(3);
                return;
            case 2:
                GeometryFragment fragment3 = this.fragment;
                int defaultIndex3 = GeometryFragment.DEFAULT_INDEX;
                Context requireContext3 = fragment3.requireContext();
                MobclickAgent.onEvent(requireContext3, "main_g_s");
                BaseViewModel viewModel2 = fragment3.viewModel;
                ((GeometricViewModel) viewModel2).refresh(2);
                return;
            case 1:
                GeometryFragment fragment2 = this.fragment;
                int defaultIndex2 = GeometryFragment.DEFAULT_INDEX;
                Context requireContext2 = fragment2.requireContext();
                MobclickAgent.onEvent(requireContext2, "main_g_p");
                BaseViewModel viewModel3 = fragment2.viewModel;
                ((GeometricViewModel) viewModel3).refresh(1);
                return;
            case 0:
                final GeometryFragment fragment = this.fragment;
                final int defaultIndex = GeometryFragment.DEFAULT_INDEX;
                // A non-empty "user_token" means logged in. The default "" covers a missing key.
                final int n = (MmkvUtils.getString("user_token", "").length() > 0) ? 1 : 0;
                if (n != 0) {
                    final Context requireContext = fragment.requireContext();
                    MobclickAgent.onEvent(requireContext, "ai_photo_solving");
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/main/photoSolving").navigation();
                    return;
                } else {
                    // When logged out, nothing is navigated; "login_dialog_show" and the default
                    // EventBus are passed to f_2.x.
                    android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                    return;
                }
        }
    }
}
