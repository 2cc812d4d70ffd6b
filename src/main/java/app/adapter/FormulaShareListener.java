/*
 * Opens a share popup when a formula icon is long-pressed. The icon's current drawable is turned
 * into a bitmap and passed to a SharePopup with the formula's name and the "share_formula" tag.
 * The adapter's callback decides where the popup is hosted: kind 0 treats owner as a
 * FormulaActivity, and any other kind treats it as a CollectFormulaFragment and uses that
 * fragment's context.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.drasavel.math.activity.FormulaActivity;
import com.drasavel.math.bean.FormulaBean;
import com.drasavel.math.fm.CollectFormulaFragment;
import com.drasavel.math.popup.SharePopup;

import listener.AdapterItemClickListener;
import checks.Checks;
import graphics.BitmapUtils;

public final class FormulaShareListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        FormulaAdapter formulaAdapter = adapter;
        Checks.checkParameterIsNotNull(formulaAdapter, "this$0");
        FormulaBean formulaBean = formula;
        Checks.checkParameterIsNotNull(formulaBean, "$data");
        FormulaHolder formulaHolder = holder;
        Checks.checkParameterIsNotNull(formulaHolder, "this$1");
        // The callback is read at press time, not at bind time, so one set after binding still
        // takes effect. With no callback, the press only returns false.
        AdapterItemClickListener callback = formulaAdapter.callback;
        if (callback != null) {
            String name = formulaBean.getName();
            // The image is taken from the view in this holder, not from the bean, so it is
            // whatever the icon shows at that moment.
            Drawable drawable = ((ImageView) formulaHolder.binding.firstView).getDrawable();
            Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable);
            AdapterItemClickListener listener = (AdapterItemClickListener) callback;
            int type = listener.kind;
            Object target = listener.owner;
            switch (type) {
                case 0: {
                    FormulaActivity activity = (FormulaActivity) target;
                    new SharePopup(activity, bitmap, name, "share_formula").m();
                    break;
                }
                // Every kind other than 0 lands here, so an owner that is not a
                // CollectFormulaFragment fails the cast.
                default: {
                    Context context = ((CollectFormulaFragment) target).requireContext();
                    new SharePopup(context, bitmap, name, "share_formula").m();
                    break;
                }
            }
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a click
        // when the finger lifts.
        return false;
    }

    public FormulaShareListener(FormulaAdapter adapter, FormulaBean formula, FormulaHolder holder) {
        this.adapter = adapter;
        this.formula = formula;
        this.holder = holder;
    }

    public final FormulaAdapter adapter;
    public final FormulaBean formula;
    public final FormulaHolder holder;
}
