/*
 * Builds a popup that shows a benefits list with a title and a back image, using 200 ms show and
 * dismiss animations. The constructor passes the popup_member_benefits layout through l and d. j
 * then looks up four child views and wraps them with the root in a RowBinding held in viewBinding.
 * It gives the RecyclerView a LinearLayoutManager and a ShareAdapter, fills the title with a
 * benefit count and attaches a listener to the back image. If any child cannot be found, j throws
 * a NullPointerException naming it, and viewBinding is left unassigned.
 */
package com.drasavel.user.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.r_2;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.drasavel.math.R;
import com.drasavel.user.MemberActivity;

import views.ViewFinder;

import app.adapter.ShareAdapter;

import animation.AnimationParams;
import animation.AnimationPresets2;
import animation.AnimationSetBuilder;

import checks.Checks;

import razerdp.basepopup.BasePopupWindow;

import app.ui.binding.RowBinding;

import util.MemberUtils;

public final class BenefitsPopup extends BasePopupWindow {

    /**
     * Assigned by j only after all four child views are found; each later read in j checks it for
     * null before use.
     */
    public RowBinding viewBinding;

    public BenefitsPopup(final MemberActivity context) {
        super(context);
        l(d(R.layout.popup_member_benefits));
    }

    // show animation, 200 ms
    @Override
    public final Animation g() {
        AnimationSetBuilder bu = new AnimationSetBuilder();
        AnimationParams param = AnimationPresets2.showParams;
        param.duration = 200;
        bu.add(param);
        return bu.build();
    }

    // dismiss animation, 200 ms
    @Override
    public final Animation h() {
        AnimationSetBuilder bu = new AnimationSetBuilder();
        AnimationParams param = AnimationPresets2.dismissParams;
        param.duration = 200;
        bu.add(param);
        return bu.buildDismiss();
    }

    // binds the content view; throws naming the first required child view that is missing
    @Override
    public final void j(View contentView) {
        // i2 holds the ID of the lookup in progress, and the else arms overwrite it with the ID of
        // the view that came back null, so the throw at the end can name that view.
        int i2 = R.id.iv_back;
        AppCompatImageView findViewById = (AppCompatImageView) ViewFinder.find(R.id.iv_back, contentView);
        if (findViewById != null) {
            i2 = R.id.list_benefits;
            RecyclerView findViewById2 = (RecyclerView) ViewFinder.find(i2, contentView);
            if (findViewById2 != null) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(R.id.ll_tite, contentView);
                if (linearLayoutCompat != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.tv_title, contentView);
                    if (appCompatTextView != null) {
                        // Built only once every lookup has succeeded, so viewBinding is never left
                        // holding a partial set of views.
                        this.viewBinding = new RowBinding((ShapeFrameLayout) contentView, findViewById, findViewById2, linearLayoutCompat, appCompatTextView, 3);
                        // The RecyclerView needs a layout manager to place its rows. It uses the
                        // same d that is passed to the adapter below as the Activity.
                        findViewById2.setLayoutManager(new LinearLayoutManager(this.d));
                        RowBinding rowBinding = this.viewBinding;
                        if (rowBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) rowBinding.secondaryView;
                        Activity activity = this.d;
                        Checks.checkNotNullExpressionValue(activity, "getContext(...)");
                        recyclerView.setAdapter(new ShareAdapter(activity));
                        RowBinding rowBinding2 = this.viewBinding;
                        if (rowBinding2 == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) rowBinding2.label;
                        Context context2 = this.d;
                        Checks.checkNotNullExpressionValue(context2, "getContext(...)");
                        // The count shown is one less than the size of the benefits list. For
                        // example, a list of 6 entries puts "5" into text_benefits_title, and an
                        // empty list would put "-1".
                        appCompatTextView2.setText(context2.getString(R.string.text_benefits_title, String.valueOf(MemberUtils.getBenefitsList(context2).size() - 1)));
                        // Last step: the back image, read back from the binding, gets a click
                        // listener built from r_2 with 20 and this popup.
                        RowBinding rowBinding3 = this.viewBinding;
                        if (rowBinding3 == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatImageView) rowBinding3.primaryView).setOnClickListener(new r_2(20, this));
                        return;
                    }
                    i2 = R.id.tv_title;
                } else {
                    i2 = R.id.ll_tite;
                }
            }
        }
        // Shared exit for every failed lookup. getResourceName turns i2 into the full resource
        // name, of the form package:id/ll_tite.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i2)));
    }
}
