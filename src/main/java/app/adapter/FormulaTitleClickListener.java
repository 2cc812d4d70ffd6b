/*
 * Handles a tap on a formula title chip by testing three cases in order. For a VIP title with no
 * stored user token, it shows the login dialog. For a VIP title whose user privilege is not valid,
 * it opens the member page with buried info taken from the title currently shown. Otherwise, the
 * tapped title becomes the selected one and the detail view model is asked to load data for it.
 * The navigator and popup holder are read from the FormulaTitleChipAdapter at tap time, and each
 * case ends by dismissing the popup when one is set.
 */
package app.adapter;

import android.view.View;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.activity.FormulaActivity;
import com.drasavel.math.bean.FormulaTitleBean;
import com.drasavel.math.vm.FormulaDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import listener.FormulaNavigator;
import checks.Checks;
import app.core.AppBridge;
import kotlin.Pair;
import app.menu.FormulaPopupHolder;
import app.user.UserSession;
import app.util.BillingErrorFactory;

public final class FormulaTitleClickListener implements View.OnClickListener {
    public final FormulaTitleBean title;
    public final FormulaTitleChipAdapter listener;
    public final ShadowHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FormulaTitleBean titleBean = title;
        Checks.checkParameterIsNotNull(titleBean, "$data");
        FormulaTitleChipAdapter formulaTitleAdapter2 = listener;
        Checks.checkParameterIsNotNull(formulaTitleAdapter2, "this$0");
        ShadowHolder shadowHolder = holder;
        Checks.checkParameterIsNotNull(shadowHolder, "this$1");
        // VIP titles need a logged-in user first
        if (titleBean.isVip() && MmkvUtils.getString("user_token", "").length() <= 0) {
            // Without a navigator, no dialog is shown, but the popup is still dismissed.
            FormulaNavigator formulaNavigator = formulaTitleAdapter2.clickListener;
            if (formulaNavigator != null) {
                FormulaActivity formulaActivity = formulaNavigator.activity;
                formulaActivity.loginHelper().showLoginDialog(formulaActivity, formulaActivity, formulaActivity);
            }
            FormulaPopupHolder formulaPopupHolder = formulaTitleAdapter2.popupHolder;
            if (formulaPopupHolder != null) {
                formulaPopupHolder.popup.dismiss();
                return;
            }
            return;
        }
        // logged in but without membership: open the member page
        if (titleBean.isVip() && !UserSession.isPrivilegeValid()) {
            FormulaNavigator formulaNavigator2 = formulaTitleAdapter2.clickListener;
            if (formulaNavigator2 != null) {
                int i = FormulaActivity.DEFAULT_POSITION;
                FormulaDetailViewModel formulaDetailViewModel = (FormulaDetailViewModel) formulaNavigator2.activity.getViewModel();
                // The buried info comes from the title held in the view model, not from the tapped
                // one. When no title is held there, id 0 is used.
                FormulaTitleBean current = (FormulaTitleBean) formulaDetailViewModel.titleData.getValue();
                Pair pair = BillingErrorFactory.buriedInfo(current != null ? current.getId() : 0);
                AppBridge.getInstance().getClass();
                // Only the pair's first value is passed to the member page.
                AppBridge.buildPostcard("/user/member").withString("activity_extra_buried_type", (String) pair.getFirst()).navigation();
            }
            FormulaPopupHolder formulaPopupHolder2 = formulaTitleAdapter2.popupHolder;
            if (formulaPopupHolder2 != null) {
                formulaPopupHolder2.popup.dismiss();
                return;
            }
            return;
        }
        // Every title in the holder's adapter has its flag rewritten, so no earlier selection
        // survives. Any entry whose id equals the tapped title's id becomes selected; if two
        // entries share that id, both do.
        ArrayList arrayList = shadowHolder.adapter.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FormulaTitleBean formulaTitleBean = (FormulaTitleBean) it.next();
            formulaTitleBean.setSel(formulaTitleBean.getId() == titleBean.getId());
        }
        FormulaNavigator formulaNavigator3 = formulaTitleAdapter2.clickListener;
        if (formulaNavigator3 != null) {
            int i2 = FormulaActivity.DEFAULT_POSITION;
            ((FormulaDetailViewModel) formulaNavigator3.activity.getViewModel()).loadDataByType(titleBean);
        }
        FormulaPopupHolder formulaPopupHolder3 = formulaTitleAdapter2.popupHolder;
        if (formulaPopupHolder3 != null) {
            formulaPopupHolder3.popup.dismiss();
        }
    }

    public FormulaTitleClickListener(FormulaTitleBean title, FormulaTitleChipAdapter listener, ShadowHolder holder, int i) {
        this.title = title;
        this.listener = listener;
        this.holder = holder;
    }
}
