/*
 * Drives one RecyclerView in one of two modes, chosen by which constructor runs and kept in type.
 * Share mode (0) lists share targets gated by login flags, fills each row's icon and name, and
 * routes clicks through ClickDispatcher. Benefits mode (1) shows a header at position 0 and
 * content rows after it, shows or hides VIP and register cells per bean, and stripes row
 * backgrounds. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on type, so
 * changing it after holders exist would hand one mode's holders to the other mode's casts.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.EntryHolder;
import app.adapter2.GenericHolder;
import app.config.AppConfig;
import app.data.BenefitsProvider;
import app.databinding.PanelBinding;
import app.databinding.PopupShareBinding;
import app.menu.SharePopupHolder;
import app.dispatch.ClickDispatcher;
import app.text.FileLogger;
import views.ViewFinder;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;
import com.drasavel.math.bean.ShareTypeBean;
import com.drasavel.user.bean.BenefitsBean;

import java.util.ArrayList;

public final class ShareAdapter extends RecyclerView.Adapter {
    /* 0: share type list, 1: benefits table */
    public int type;
    public final Context context;
    public final ArrayList items;
    /**
     * Header and centre-cell tint, used only in benefits mode. When non-null it is cast to Integer
     * at bind time, so it must hold a color int.
     */
    public Object color;
    /** Share mode: the popup whose image the share targets send. */
    public SharePopupHolder listener;

    /**
     * Benefits mode: keeps the given tint, which may be null, and fills items from
     * BenefitsProvider.getBenefits.
     */
    public ShareAdapter(Context context, Integer num) {
        this.type = 1;
        this.context = context;
        this.color = num;
        BaseApplication application = BaseApplication.instance;
        this.items = ViewFinder.arrayListOf(BenefitsProvider.getBenefits());
    }

    /**
     * Benefits mode with no tint, so header and centre cells keep the backgrounds from their
     * layouts.
     */
    public ShareAdapter(Activity activity) {
        this(activity, (Integer) null);
        this.type = 1;
    }

    /**
     * Share mode. Targets are added in a fixed order: WeChat friend, WeChat circle, QQ friend,
     * system share, album.
     */
    public ShareAdapter(Activity activity, int mode) {
        super();
        this.type = 0;
        this.context = activity;
        this.items = new ArrayList();
        // Both login flags are unboxed with booleanValue, so they must be non-null.
        Boolean bool = AppConfig.HAS_LOGIN_WECHAT;
        if (bool.booleanValue()) {
            this.items.add(new ShareTypeBean(R.drawable.ic_wechat_share_logo, R.string.text_wechat_friend));
            this.items.add(new ShareTypeBean(R.drawable.ic_wechat_circle_logo, R.string.text_wechat_circle));
        }
        Boolean bool2 = AppConfig.HAS_LOGIN_QQ;
        if (bool2.booleanValue()) {
            this.items.add(new ShareTypeBean(R.drawable.ic_qq_share_logo, R.string.text_qq_friend));
        }
        // System share and album are added unconditionally, so the list has at least two entries
        // and at most five.
        this.items.add(new ShareTypeBean(R.drawable.ic_system_logo, R.string.text_system));
        this.items.add(new ShareTypeBean(R.drawable.ic_save_logo, R.string.text_album));
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count is the same in either mode.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.type) {
            case 1:
                // In benefits mode, position 0 is the header and every other position is a content
                // row. With five items, that gives one header and four rows. The bean at index 0
                // is never bound, because its slot holds the header.
                return position == 0 ? 0 : 1;
            default:
                // Share mode uses RecyclerView's default type for every row; its
                // onCreateViewHolder branch does not read viewType.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                ShareTypeViewHolder shareTypeViewHolder = (ShareTypeViewHolder) holder;
                Object obj = this.items.get(position);
                ShareTypeBean shareTypeBean = (ShareTypeBean) obj;
                int nameId = shareTypeBean.getNameId();
                AppCompatTextView appCompatTextView = shareTypeViewHolder.nameView;
                appCompatTextView.setText(nameId);
                int resId = shareTypeBean.getResId();
                AppCompatImageView appCompatImageView = shareTypeViewHolder.iconView;
                appCompatImageView.setImageResource(resId);
                // The whole row is the tap target. Clicks reach ClickDispatcher with code 7, this
                // adapter and the chosen bean.
                shareTypeViewHolder.itemLayout.setOnClickListener(new ClickDispatcher(7, this, shareTypeBean));
                return;
            default:
                // The header is recognised by holder class, not position. Its tint is applied only
                // when a color is set.
                if (holder instanceof GenericHolder) {
                    GenericHolder genericHolder = (GenericHolder) holder;
                    if (genericHolder.outerBinding.color != null) {
                        Object obj2 = genericHolder.outerBinding.color;
                        ShapeTextView shapeTextView = (ShapeTextView) genericHolder.binding.listView;
                        shapeTextView.getShapeDrawableBuilder().setSolidColor((Integer) obj2).buildBackgroundDrawable();
                    }
                }
                // Content rows read the context and color from the holder's outerBinding.
                if (holder instanceof EntryHolder) {
                    EntryHolder entryHolder = (EntryHolder) holder;
                    Object obj3 = this.items.get(position);
                    BenefitsBean benefitsBean = (BenefitsBean) obj3;
                    PopupShareBinding popupShareBinding = entryHolder.binding;
                    ((AppCompatTextView) popupShareBinding.tvName).setText(benefitsBean.getName());
                    // A blank VIP string shows the check icon and hides the text; otherwise the
                    // text is shown. Both views are set on every bind, so a recycled row does not
                    // keep the previous row's state.
                    if (FileLogger.isBlank(benefitsBean.getVipStr())) {
                        View view = popupShareBinding.ivVipCheck;
                        view.setVisibility(View.VISIBLE);
                        View view2 = popupShareBinding.tvVipText;
                        ((AppCompatTextView) view2).setVisibility(View.GONE);
                    } else {
                        View view3 = popupShareBinding.ivVipCheck;
                        view3.setVisibility(View.GONE);
                        View view4 = popupShareBinding.tvVipText;
                        ((AppCompatTextView) view4).setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view4;
                        appCompatTextView2.setText(benefitsBean.getVipStr());
                    }
                    // Same rule for the register column: blank shows the line, non-blank shows the
                    // text.
                    if (FileLogger.isBlank(benefitsBean.getRegisterStr())) {
                        View view5 = popupShareBinding.lineRegister;
                        view5.setVisibility(View.VISIBLE);
                        View view6 = popupShareBinding.tvRegister;
                        ((AppCompatTextView) view6).setVisibility(View.GONE);
                    } else {
                        View view7 = popupShareBinding.lineRegister;
                        view7.setVisibility(View.GONE);
                        View view8 = popupShareBinding.tvRegister;
                        ((AppCompatTextView) view8).setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view8;
                        appCompatTextView3.setText(benefitsBean.getRegisterStr());
                    }
                    // Odd positions get the col_fff0f0f0 color and even ones white. Since position
                    // 0 is the header, content rows run grey at 1, white at 2, grey at 3, and so
                    // on.
                    if (position % 2 == 1) {
                        ShapeView shapeView = (ShapeView) popupShareBinding.viewBg;
                        shapeView.getShapeDrawableBuilder().setSolidColor(entryHolder.outerBinding.context.getColor(R.color.col_fff0f0f0));
                    } else {
                        ShapeView shapeView2 = (ShapeView) popupShareBinding.viewBg;
                        shapeView2.getShapeDrawableBuilder().setSolidColor(entryHolder.outerBinding.context.getColor(R.color.white));
                    }
                    ((ShapeView) popupShareBinding.viewBg).getShapeDrawableBuilder().buildBackgroundDrawable();
                    // The centre cell is tinted only when a color is set; otherwise it keeps its
                    // existing background.
                    if (entryHolder.outerBinding.color != null) {
                        Object obj4 = entryHolder.outerBinding.color;
                        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) popupShareBinding.flCenter;
                        shapeFrameLayout.getShapeDrawableBuilder().setSolidColor((Integer) obj4).buildBackgroundDrawable();
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Share mode inflates item_share_type, and its holder finds its own views. Benefits mode
        // inflates the header for viewType 0 and the content layout for any other type, checking
        // each required child before building the binding.
        switch (this.type) {
            case 0:
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_type, viewGroup, false);
                return new ShareTypeViewHolder(viewInflate);
            default:
                // The preset covers the header case where guideline1 is found but guideline2 is
                // not. A missing guideline1 overrides it in the else branch, and a missing
                // tv_center sets it just before that lookup.
                int missingId = R.id.guideline2;
                if (viewType == 0) {
                    View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_benefits_head, viewGroup, false);
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline1, viewInflate2);
                    if (guideline != null) {
                        Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline2, viewInflate2);
                        if (guideline2 != null) {
                            missingId = R.id.tv_center;
                            ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.findChildViewById(R.id.tv_center, viewInflate2);
                            if (shapeTextView != null) {
                                return new GenericHolder(this, new PanelBinding((ConstraintLayout) viewInflate2, guideline, guideline2, shapeTextView, 3));
                            }
                        }
                    } else {
                        missingId = R.id.guideline1;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
                }
                // Any viewType other than 0 gets a content row.
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_benefits_content, viewGroup, false);
                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewFinder.findChildViewById(R.id.fl_center, viewInflate3);
                if (shapeFrameLayout != null) {
                    Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(R.id.guideline1, viewInflate3);
                    if (guideline3 != null) {
                        Guideline guideline4 = (Guideline) ViewFinder.findChildViewById(R.id.guideline2, viewInflate3);
                        if (guideline4 != null) {
                            missingId = R.id.iv_vip_check;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_vip_check, viewInflate3);
                            if (appCompatImageView != null) {
                                missingId = R.id.line_register;
                                View lineView = ViewFinder.findChildViewById(R.id.line_register, viewInflate3);
                                if (lineView != null) {
                                    missingId = R.id.tv_name;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_name, viewInflate3);
                                    if (appCompatTextView != null) {
                                        missingId = R.id.tv_register;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_register, viewInflate3);
                                        if (appCompatTextView2 != null) {
                                            missingId = R.id.tv_vip_text;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_vip_text, viewInflate3);
                                            if (appCompatTextView3 != null) {
                                                missingId = R.id.view_bg;
                                                ShapeView shapeView = (ShapeView) ViewFinder.findChildViewById(R.id.view_bg, viewInflate3);
                                                if (shapeView != null) {
                                                    // Returned only when all eight child views are
                                                    // found.
                                                    return new EntryHolder(this, new PopupShareBinding((ConstraintLayout) viewInflate3, shapeFrameLayout, guideline3, guideline4, appCompatImageView, lineView, appCompatTextView, appCompatTextView2, appCompatTextView3, shapeView));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = R.id.guideline1;
                    }
                } else {
                    missingId = R.id.fl_center;
                }
                // For content rows, a missing guideline2 falls through with the preset id; each
                // other absent view sets missingId just before its own lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(missingId)));
        }
    }
}
