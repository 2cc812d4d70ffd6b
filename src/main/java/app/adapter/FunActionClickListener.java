/*
 * Handles the action buttons on collected-function rows, choosing the action by kind. Kind 1 opens
 * a rename dialog, while kind 0 and every other kind remove the item through the adapter's
 * callback. The adapter binds kind 0 to one icon on the type 2 row and kinds 1 and 2 to the update
 * and delete areas of the type 1 row. All work goes through the callback cast to
 * FunCollectActions, and nothing happens while the adapter has no callback set.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.hjq.shape.view.ShapeEditText;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.fm.CollectFunFragment;
import com.drasavel.math.vm.FunNameEditor;
import com.drasavel.math.vm.FunViewModel;

import app.databinding.CardBinding;
import app.math.listener.FunCollectActions;
import app.menu.AgreementDialog;

public final class FunActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FunCollectAdapter adapter;
    public final FunCollectBean data;

    public FunActionClickListener(FunCollectAdapter funCollectAdapter, FunCollectBean funCollectBean, int kind) {
        this.kind = kind;
        this.adapter = funCollectAdapter;
        this.data = funCollectBean;
    }

    @Override
    public final void onClick(View view) {
        FunCollectBean data = this.data;
        FunCollectAdapter adapter = this.adapter;
        // Kind 0 and the default branch perform the same removal; the kind only records which
        // button was bound.
        switch (this.kind) {
            case 0: {
                FunCollectCallback callback = adapter.callback;
                if (callback != null) {
                    ((FunCollectActions) callback).removeCollect(data);
                }
                return;
            }
            case 1: {
                FunCollectCallback callback = adapter.callback;
                if (callback != null) {
                    FunCollectActions actions = (FunCollectActions) callback;
                    // Renaming happens only in mode 0, where the callback's target is a
                    // CollectFunFragment whose view model is a FunViewModel; in any other mode the
                    // tap is ignored.
                    switch (actions.mode) {
                        case 0: {
                            CollectFunFragment fragment = (CollectFunFragment) actions.target;
                            BaseViewModel baseViewModel = fragment.viewModel;
                            FunViewModel model = (FunViewModel) baseViewModel;
                            // 重命名弹窗按所点的行创建
                            if (model.renameDialog == null || ((FunNameEditor) model.renameDialog.webUrl).collectBean != data) {
                                // The dialog is built for the row tapped, and requireContext()
                                // needs the fragment to be attached at that point.
                                Context context = fragment.requireContext();
                                // The editor ties the view model to this bean, and the reuse check
                                // compares that bean by identity, so tapping a different row
                                // rebuilds the dialog.
                                FunNameEditor editor = new FunNameEditor(model, data);
                                model.renameDialog = new AgreementDialog(context, editor);
                            }
                            // The dialog is cached on the view model and reused for the same
                            // row, so its text, selection and focus are reset on every open.
                            AgreementDialog dialog = model.renameDialog;
                            if (dialog != null) {
                                // The name must be non-null, since its length places the cursor at
                                // the end; a 6-character name puts the selection at index 6.
                                String name = data.getName();
                                ((ShapeEditText) ((CardBinding) dialog.binding).topView).setText(name);
                                ((ShapeEditText) ((CardBinding) dialog.binding).topView).setSelection(name.length());
                                ((ShapeEditText) ((CardBinding) dialog.binding).topView).requestFocus();
                                ((ShapeEditText) ((CardBinding) dialog.binding).topView)
                                        .postDelayed(new androidx.activity.d_2(15, dialog), 200L);
                                // The delayed runnable was posted just before this call, so it
                                // runs 200 ms after posting, once show() has already been called.
                                dialog.show();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                FunCollectCallback callback = adapter.callback;
                if (callback != null) {
                    ((FunCollectActions) callback).removeCollect(data);
                }
                return;
            }
        }
    }
}
