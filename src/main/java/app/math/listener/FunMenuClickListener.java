/*
 * Dispatches clicks on the function page to one FunFragment, with mode choosing the action. Mode 0
 * starts photo solving when a token is stored, 1 opens a copy dialog for the current function, 2
 * shares, 3 shows the function menu popup, 4 finishes the host activity, and any other value saves
 * the current function. The copy dialog and the popup are created lazily and stored on the
 * fragment, so later clicks reuse the same instances. Branches that call requireContext or
 * requireActivity need the fragment to be attached.
 */
package app.math.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.dialog.FunCopyDialog;
import com.drasavel.math.fm.FunCopyHandler;
import com.drasavel.math.fm.FunFragment;
import com.drasavel.math.popup.FuncMenuPopup;
import com.drasavel.math.vm.FunViewModel;
import com.umeng.analytics.MobclickAgent;

import razerdp.basepopup.BasePopupWindow;

import app.core.AppBridge;

/**
 * 函数页面的点击事件
 */
public final class FunMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final FunFragment fragment;

    public FunMenuClickListener(FunFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FunFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                int n0 = FunFragment.DEFAULT_TYPE;
                // Any non-empty "user_token" in MMKV counts as logged in. A missing key yields the
                // default "", which does not.
                final int n2 = (MmkvUtils.getString("user_token", "").length() > 0x0) ? 1 : 0;
                if (n2 != 0) {
                    Context requireContext = fragment.requireContext();
                    // The analytics event is logged before navigating to the photo-solving route.
                    MobclickAgent.onEvent(requireContext, "ai_photo_solving");
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/main/photoSolving").navigation();
                    return;
                } else {
                    // When logged out, nothing is navigated; "login_dialog_show" and the default
                    // EventBus go to f_2.x instead.
                    android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                    return;
                }
            case 1:
                int n1 = FunFragment.DEFAULT_TYPE;
                BaseViewModel baseViewModel = fragment.viewModel;
                FunViewModel funViewModel = (FunViewModel) baseViewModel;
                // Reads the LiveData's current value. Null means the function data has not arrived
                // yet.
                FunCollectBean funCollectBean = (FunCollectBean) funViewModel.currentBean.getValue();
                if (funCollectBean == null) {
                    // Shows the loading-wait text through f_2.r and returns, so no dialog is ever
                    // built without a bean.
                    android.support.v4.media.f_2.r(h0_2.e, -1, R.string.text_wait_data_loading, null, 0);
                    return;
                }
                // The dialog is built once and cached in fragment.dialog. It keeps the bean that
                // was current at the first click, and later clicks reuse it.
                if (fragment.dialog == null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    BaseViewModel viewModel = fragment.viewModel;
                    FunViewModel model = (FunViewModel) viewModel;
                    FunCopyHandler funCopyHandler = new FunCopyHandler(fragment);
                    fragment.dialog = new FunCopyDialog(requireActivity, fragment, model, funCollectBean, funCopyHandler);
                }
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            case 2:
                int n3 = FunFragment.DEFAULT_TYPE;
                fragment.share();
                return;
            case 3:
                int n4 = FunFragment.DEFAULT_TYPE;
                // This follows the same lazy pattern as the copy dialog: the popup is built once
                // with the fragment and its FunViewModel, then kept in fragment.funcMenuPopup.
                if (fragment.funcMenuPopup == null) {
                    BaseViewModel viewModel = fragment.viewModel;
                    FunViewModel funViewModel2 = (FunViewModel) viewModel;
                    fragment.funcMenuPopup = new FuncMenuPopup(fragment, funViewModel2);
                }
                BasePopupWindow basePopupWindow = fragment.funcMenuPopup;
                if (basePopupWindow != null) {
                    basePopupWindow.m();
                    return;
                }
                return;
            case 4:
                int n5 = FunFragment.DEFAULT_TYPE;
                // getActivity returns null once the fragment is detached, and the click then does
                // nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                int n6 = FunFragment.DEFAULT_TYPE;
                Context requireContext2 = fragment.requireContext();
                // Logs "fun_save", then delegates the saving to FunViewModel.collectFun with the
                // fragment.
                MobclickAgent.onEvent(requireContext2, "fun_save");
                BaseViewModel saveModel = fragment.viewModel;
                ((FunViewModel) saveModel).collectFun(fragment);
                return;
        }
    }
}
