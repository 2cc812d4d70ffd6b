/*
 * Shows one of two fixed three-entry lists, chosen by the viewType passed to the constructor:
 * value 0 gives feedback-type rows and 1 gives language rows with a preselected entry derived from
 * the current locale. onCreateViewHolder inflates the matching layout, checks that each required
 * child exists, and wraps them in a PanelBinding for a FeedbackTypeHolder or LanguageHolder.
 * onBindViewHolder sets each row's label and marks the row at selectedIndex. It then attaches a
 * click listener that carries this adapter, along with the row's position for feedback rows or its
 * label for language rows.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import app.databinding.PanelBinding;
import app.dispatch.ClickDispatcher;
import java.util.Objects;
import navigation.NavigationClickListener;
import views.ViewFinder;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.drasavel.math.R;

import java.util.ArrayList;

/**
 * 反馈类型 / 语言选择列表适配器.
 *
 * @see FeedbackTypeHolder
 * @see LanguageHolder
 */
public final class FeedbackAdapter extends RecyclerView.Adapter {

    /** 1=语言列表, 其他=反馈类型列表 */
    public final int viewType;

    /** 上下文 */
    public final Context context;

    /** 数据列表 */
    public final ArrayList items;

    /** 当前选中索引 */
    public int selectedIndex;

    /**
     * Both branches assign context and items, because the final fields must be set on every path
     * through the switch.
     */
    public FeedbackAdapter(Context context, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            default:
                this.context = context;
                this.items = new ArrayList();
                // This branch never sets selectedIndex, so it keeps the int default 0 and the
                // first entry starts checked.
                items.add(context.getString(R.string.text_feedback_type_error));
                items.add(context.getString(R.string.text_feedback_type_suggest));
                items.add(context.getString(R.string.text_feedback_type_other));
                break;
            case 1:
                this.context = context;
                this.items = new ArrayList();
                // selectedIndex follows the order in which the strings are added below: zh with CN
                // gives 0, zh with TW or HK gives 1, and any other language gives 2. zh with
                // another country is not matched, so it keeps 0.
                if (Objects.equals(Checks.getLanguage(), "zh")) {
                    String m = Checks.getCountry();
                    if (Objects.equals(m, "CN")) {
                        this.selectedIndex = 0;
                    } else if (Objects.equals(m, "TW") || Objects.equals(m, "HK")) {
                        this.selectedIndex = 1;
                    }
                } else {
                    this.selectedIndex = 2;
                }
                items.add(context.getString(R.string.text_language_chinese));
                items.add(context.getString(R.string.text_language_tch));
                items.add(context.getString(R.string.text_language_english));
                break;
        }
    }

    /** 返回数据列表项数量 */
    @Override public final int getItemCount() {
        // Every branch returns the same count, which is the number of entries the constructor
        // added (three unless the public list is changed).
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    /** 创建对应类型的 ViewHolder */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch reads the field rather than the viewType parameter, so all rows of one
        // adapter share the same layout and holder class.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type, parent, false);
                // i holds the id being checked, so the exception below names the first child that
                // was not found.
                int i = R.id.iv_check;
                AppCompatImageView ivCheck = (AppCompatImageView) ViewFinder.findChild(R.id.iv_check, inflate);
                if (ivCheck != null) {
                    // The inflated root is itself the row container, so it fills both the
                    // container slot and the contentView slot. Bind code reads headerView as the
                    // check icon, listView as the name and contentView as the click target.
                    LinearLayoutCompat llItemContainer = (LinearLayoutCompat) inflate;
                    i = R.id.tv_name;
                    AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChild(R.id.tv_name, inflate);
                    if (tvName != null) {
                        return new FeedbackTypeHolder(this, new PanelBinding(llItemContainer, ivCheck, llItemContainer, tvName, 4));
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id in i into
                // readable text for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
                int i2 = R.id.fl_language;
                ShapeRelativeLayout flLanguage = (ShapeRelativeLayout) ViewFinder.findChild(R.id.fl_language, inflate2);
                if (flLanguage != null) {
                    i2 = R.id.iv_language_check;
                    AppCompatImageView ivLanguageCheck = (AppCompatImageView) ViewFinder.findChild(R.id.iv_language_check, inflate2);
                    if (ivLanguageCheck != null) {
                        i2 = R.id.tv_language_name;
                        AppCompatTextView tvLanguageName = (AppCompatTextView) ViewFinder.findChild(R.id.tv_language_name, inflate2);
                        if (tvLanguageName != null) {
                            // Here headerView is the clickable ShapeRelativeLayout and contentView
                            // is the check icon, the reverse of the feedback-type mapping; the
                            // casts in onBindViewHolder depend on this order.
                            return new LanguageHolder(this, new PanelBinding((FrameLayout) inflate2, flLanguage, ivLanguageCheck, tvLanguageName, 5));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    /** 绑定数据到 ViewHolder */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                FeedbackTypeHolder feedbackTypeHolder = (FeedbackTypeHolder) holder;
                Object obj = items.get(position);
                String str = (String) obj;
                // The holder's adapter is this instance, since onCreateViewHolder passes this;
                // below it is given to NavigationClickListener together with the position and 1.
                FeedbackAdapter feedbackAdapter = feedbackTypeHolder.adapter;
                // Only the row whose position equals selectedIndex gets the checked drawable. The
                // else branch resets a recycled holder that was checked for an earlier position.
                if (feedbackAdapter.selectedIndex == position) {
                    PanelBinding panelBinding = feedbackTypeHolder.binding;
                    ((AppCompatImageView) panelBinding.headerView).setBackgroundResource(R.drawable.ic_login_checked);
                } else {
                    ((AppCompatImageView) feedbackTypeHolder.binding.headerView).setBackgroundResource(R.drawable.ic_login_uncheck);
                }
                ((AppCompatTextView) feedbackTypeHolder.binding.listView).setText(str);
                ((LinearLayoutCompat) feedbackTypeHolder.binding.contentView).setOnClickListener(new NavigationClickListener(position, 1, feedbackAdapter));
                return;
            default:
                LanguageHolder languageHolder = (LanguageHolder) holder;
                Object obj2 = items.get(position);
                String str2 = (String) obj2;
                PanelBinding panelBinding2 = languageHolder.binding;
                ((AppCompatTextView) panelBinding2.listView).setText(str2);
                // Unlike feedback rows, the language click listener receives the row's label
                // string rather than its position, plus 10 and this adapter.
                FeedbackAdapter feedbackAdapter2 = languageHolder.adapter;
                // The selected row shows the check icon and a colored name; every other row hides
                // the icon and turns the name black, so a recycled row does not keep an old
                // highlight.
                if (position == feedbackAdapter2.selectedIndex) {
                    AppCompatImageView ivLanguageCheck = (AppCompatImageView) panelBinding2.contentView;
                    ivLanguageCheck.setVisibility(View.VISIBLE);
                    ((AppCompatTextView) panelBinding2.listView).setTextColor(feedbackAdapter2.context.getColor(R.color.col_ff017aff));
                } else {
                    AppCompatImageView ivLanguageCheck2 = (AppCompatImageView) panelBinding2.contentView;
                    // GONE, so the unchecked row leaves no space for the icon.
                    ivLanguageCheck2.setVisibility(View.GONE);
                    ((AppCompatTextView) panelBinding2.listView).setTextColor(feedbackAdapter2.context.getColor(R.color.black));
                }
                ((ShapeRelativeLayout) languageHolder.binding.headerView).setOnClickListener(new ClickDispatcher(10, str2, feedbackAdapter2));
                return;
        }
    }
}
