/*
 * Handles actions from the saved-functions list for one of three fragments, chosen by mode: 0 is a
 * CollectFunFragment backed by a FunViewModel, 1 is a CollectFunPFragment backed by a
 * CollectViewModel, and any other value is a FunDemoFragment. Each branch casts target to its
 * fragment type, so mode and target must match or a ClassCastException is thrown. Removal is
 * confirmed through a dialog first. For modes 0 and 1, opening an item is gated on privilege
 * unless the item is already unlocked. The login prompt is identical in every mode.
 */
package app.math.listener;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.fm.CollectFunFragment;
import com.drasavel.math.fm.CollectFunPFragment;
import com.drasavel.math.fm.FunDemoFragment;
import com.drasavel.math.vm.ActionClickListener;
import com.drasavel.math.vm.CollectViewModel;
import com.drasavel.math.vm.FunViewModel;

import app.adapter.FunCollectCallback;
import base.BaseVmFragment;
import app.core.AppBridge;
import app.dialog.CommonDialog;
import event.EventBusMessage;
import app.user.UserSession;

/**
 * 函数保存列表回调
 */
public final class FunCollectActions implements FunCollectCallback {

    /**
     * Fixed at construction; it selects the branch in every callback method.
     */
    public final int mode;
    public final BaseVmFragment target;

    public FunCollectActions(BaseVmFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void removeCollect(final FunCollectBean bean) {
        // Modes other than 0 and 1 fall through to default, so removal does nothing for them.
        switch (mode) {
            case 0:
                BaseVmFragment fragment = (CollectFunFragment) this.target;
                int defaultIndex = CollectFunFragment.DEFAULT_INDEX;
                // The fragment's view model is cast to FunViewModel, which shows the
                // cancel-collect dialog itself using this fragment and bean.
                BaseViewModel viewModel = fragment.viewModel;
                ((FunViewModel) viewModel).showCancelCollectDialog(fragment, bean);
                return;
            case 1:
                CollectFunPFragment collectFragment = (CollectFunPFragment) this.target;
                final int collectIndex = CollectFunPFragment.DEFAULT_INDEX;
                BaseViewModel collectModel = collectFragment.viewModel;
                final CollectViewModel collectViewModel = (CollectViewModel) collectModel;
                Context requireContext = collectFragment.requireContext();
                CommonDialog commonDialog = new CommonDialog(requireContext);
                // The title and message come from string resources and the third text is left
                // null.
                CommonDialog.setTextsWithFlags(commonDialog, collectFragment.getString(R.string.text_dialog_cancel_save), collectFragment.getString(R.string.text_dialog_cancel_save_context), null, 12);
                final CommonDialog commonDialog2 = commonDialog;
                // Only the second listener slot is set. ActionClickListener with kind 0 receives
                // the view model, the bean and this dialog, so it can act on all three when that
                // button is clicked.
                commonDialog.setButtonListeners(null, new ActionClickListener(collectViewModel, bean, commonDialog2, 0));
                // show() is called only after the texts and listener are set.
                commonDialog.show();
                return;
            default:
                break;
        }
    }

    @Override
    public final void openCollectItem(final FunCollectBean bean, final boolean unlocked) {
        switch (mode) {
            case 0:
                // The user is redirected only when both conditions hold. Example: with expired
                // privilege and unlocked=true, the item still opens.
                if (UserSession.isPrivilegeExpired() && !unlocked) {
                    AppBridge.getInstance().getClass();
                    // Opens the membership route and tags the source as "fun_collect_list" under
                    // "activity_extra_buried_type".
                    AppBridge.buildPostcard("/user/member").withString("activity_extra_buried_type", "fun_collect_list").navigation();
                } else {
                    BaseVmFragment fragment = (CollectFunFragment) this.target;
                    int defaultIndex = CollectFunFragment.DEFAULT_INDEX;
                    // Makes the bean the current function in the shared FunViewModel; after that,
                    // "fun_popup_dismiss" is posted on the default EventBus.
                    BaseViewModel viewModel = fragment.viewModel;
                    ((FunViewModel) viewModel).updateCurrent(bean);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusMessage("fun_popup_dismiss"));
                }
                return;
            case 1:
                if (UserSession.isPrivilegeExpired() && !unlocked) {
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/user/member").withString("activity_extra_buried_type", "fun_collect_list").navigation();
                } else {
                    AppBridge.getInstance().getClass();
                    // Mode 1 does not update a view model. It opens the graph route and passes the
                    // bean as a Parcelable under "params_bean".
                    Postcard buildPostcard = AppBridge.buildPostcard("/main/graphv2");
                    buildPostcard.withParcelable("params_bean", bean);
                    buildPostcard.navigation();
                }
                return;
            default:
                // The default mode skips the privilege check entirely and always takes the open
                // path on a FunDemoFragment.
                final BaseVmFragment funDemoFragment = (FunDemoFragment) this.target;
                final int indexFirst = FunDemoFragment.DEFAULT_VALUE;
                BaseViewModel demoModel = funDemoFragment.viewModel;
                ((FunViewModel) demoModel).updateCurrent(bean);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusMessage("fun_popup_dismiss"));
                return;
        }
    }

    @Override
    public final void showLoginPrompt() {
        // All three branches pass "login_dialog_show" and the default EventBus to f_2.x.
        switch (mode) {
            case 0:
                android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            case 1:
                android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            default:
                android.support.v4.media.f_2.x("login_dialog_show", org.greenrobot.eventbus.EventBus.getDefault());
                return;
        }
    }
}
