// Stand-in for an R8-merged OnClickListener class (material datepicker r_2): kind picks what a click does on target.
package com.google.android.material.datepicker;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public final class r_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 10:
                // UnitListActivity: back closes the screen.
                ((android.app.Activity) target).finish();
                break;
            case 11:
                // Unit row (app.adapter.UnitDetailHolder): the clear icon empties the amount field.
                ((android.widget.EditText) ((app.adapter.UnitDetailHolder) target).binding.label).setText("");
                break;
            case 12: {
                // FormulaFragment: the photo icon opens photo solving for a signed-in user, else asks to log in.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                if (com.drasavel.baseframework.utils.MmkvUtils.getString("user_token", "").length() > 0) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.requireContext(), "ai_photo_solving");
                    app.core.AppBridge.buildPostcard("/main/photoSolving").navigation();
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventBusMessage("login_dialog_show"));
                }
                break;
            }
            case 14:
            case 16:
                // AgreementDialog page modes: the back button closes the dialog.
                ((android.app.Dialog) target).dismiss();
                break;
            case 13:
                // SharePopup: a tap on the dimmed root closes the popup.
                ((BasePopupWindow) target).dismiss();
                break;
            default:
                break;
        }
    }
}
