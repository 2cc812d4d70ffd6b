/*
 * Reacts to an edit in a unit row by converting the typed number into the other units and
 * refreshing the other rows. afterTextChanged parses the text as a BigDecimal and uses zero when
 * parsing fails. The callback's type then chooses the host: 0 updates a UnitDetailActivity's
 * unitList, and any other value updates a UnitLenActivity's resultValue and each list in unitMap.
 * In both branches, every shown row except the one whose id matches the edited bean is notified,
 * so the field being typed in is not rebound.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.BaseActivity;
import com.drasavel.math.activity.UnitDetailActivity;
import com.drasavel.math.activity.UnitLenActivity;
import com.drasavel.math.bean.UnitDetailBean;
import com.drasavel.math.utils.LenUnit;
import com.drasavel.math.vm.UnitDetailViewModel;
import com.drasavel.math.vm.UnitLenViewModel;
import com.drasavel.user.biz.BaseUserBizActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import listener.AdapterItemClickListener2;
import checks.Checks;
import views.ViewFinder;

public final class UnitInputWatcher implements TextWatcher {
    public final UnitDetailHolder holder;
    public final UnitDetailBean bean;

    public UnitInputWatcher(UnitDetailHolder holder, UnitDetailBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        BigDecimal bigDecimal = null;
        try {
            // Text the constructor rejects, such as an empty field or a lone "-", is caught, and
            // the value becomes zero. The conversion then runs from zero instead of being skipped.
            bigDecimal = s != null ? new BigDecimal(s.toString()) : null;
        } catch (Exception e) {
            bigDecimal = null;
        }
        final BigDecimal bigDecimal1 = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        Checks.checkNotNull(bigDecimal1);
        UnitDetailBean data = this.bean;
        // With no callback, nothing is converted or refreshed.
        AdapterItemClickListener2 callback = holder.adapter.callback;
        if (callback != null) {
            // The callback must be an AdapterItemClickListener2, which the field's type already
            // ensures.
            AdapterItemClickListener2 listener = (AdapterItemClickListener2) callback;
            int type = listener.type;
            RecyclerView.Adapter adapter = listener.adapter;
            // index counts list positions in whichever branch runs, starting at 0.
            int index = 0;
            BaseUserBizActivity activity = listener.activity;
            switch (type) {
                case 0: {
                    BaseActivity detailActivity = (UnitDetailActivity) activity;
                    int defaultValue = UnitDetailActivity.DEFAULT_VALUE;
                    // If unitList holds no list, nothing is converted. The loop below then also
                    // finds nothing to notify.
                    Iterable units = (ArrayList) ((UnitDetailViewModel) detailActivity.getViewModel()).unitList.getValue();
                    if (units != null) {
                        // recompute every unit's input from the edited value
                        for (UnitDetailBean item : (Iterable<UnitDetailBean>) units) {
                            // stripTrailingZeros plus toPlainString keeps the text short and free
                            // of exponents. For example, 1.500 shows as "1.5" and 1E+3 shows as
                            // "1000". convertBetween also handles temperature offsets and
                            // reciprocal units.
                            String input = LenUnit.convertBetween(bigDecimal1, data, item)
                                    .stripTrailingZeros().toPlainString();
                            item.setInput(input);
                        }
                    }
                    // The list is read again, and its positions are used as adapter positions, so
                    // the adapter has to show this same list in the same order.
                    Iterable refreshed = (ArrayList) ((UnitDetailViewModel) detailActivity.getViewModel()).unitList.getValue();
                    if (refreshed != null) {
                        for (Object item : refreshed) {
                            int next = index + 1;
                            if (index < 0) {
                                ViewFinder.throwCountOverflow();
                                throw null;
                            }
                            // the edited row is not refreshed so its input keeps focus
                            if (((UnitDetailBean) item).getId() != data.getId()) {
                                adapter.notifyItemChanged(index);
                            }
                            index = next;
                        }
                    }
                    break;
                }
                default: {
                    // Every type other than 0 casts to UnitLenActivity, so a host of another class
                    // fails here.
                    BaseActivity lenActivity = (UnitLenActivity) activity;
                    int defaultValue = UnitLenActivity.DEFAULT_VALUE;
                    UnitLenViewModel model = (UnitLenViewModel) lenActivity.getViewModel();
                    // The shown list and every grouped list all get the same conversion. This keeps
                    // each group in step with the edited value.
                    UnitLenViewModel.convertList(bigDecimal1, data, (ArrayList) model.resultValue.getValue());
                    Collection collection = model.unitMap.values();
                    for (ArrayList list : (Collection<ArrayList>) collection) {
                        UnitLenViewModel.convertList(bigDecimal1, data, list);
                    }
                    // Only rows of resultValue are notified. The grouped lists change in data only.
                    Iterable refreshed = (ArrayList) ((UnitLenViewModel) lenActivity.getViewModel()).resultValue.getValue();
                    if (refreshed != null) {
                        for (Object item : refreshed) {
                            int next = index + 1;
                            if (index < 0) {
                                ViewFinder.throwCountOverflow();
                                throw null;
                            }
                            // This uses the same id match as the detail branch: the edited row is
                            // skipped and every other row in resultValue is notified.
                            if (((UnitDetailBean) item).getId() != data.getId()) {
                                adapter.notifyItemChanged(index);
                            }
                            index = next;
                        }
                    }
                    break;
                }
            }
        }
    }
}
