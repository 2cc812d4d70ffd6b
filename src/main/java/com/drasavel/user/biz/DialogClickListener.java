/*
 * Click handler for a CommonDialog that branches on action: 0 closes the dialog, while any other
 * value asks HttpEngine for the privilege list and, when the ApiObserver calls back, runs
 * MemberCenterCallback with the dialog.
 */
package com.drasavel.user.biz;

import app.dialog.CommonDialog;

import android.view.View;

import com.drasavel.lib_http.HttpEngine;

import app.http.ApiObserver;
import checks.Checks;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final CommonDialog dialog;

    public DialogClickListener(CommonDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        CommonDialog dialog = this.dialog;
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Checks.checkNotNullParameter(dialog, "$dialog");
                HttpEngine httpEngine = HttpEngine.INSTANCE;
                // The dialog is not dismissed on this path; it is passed on to
                // MemberCenterCallback for when the request calls back.
                httpEngine.getPrivilegeList(new ApiObserver(() -> new MemberCenterCallback(dialog).invoke(), 2));
                return;
        }
    }
}
