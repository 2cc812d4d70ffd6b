/*
 * Shows an invitation history list from an InvitationBean, with an empty-state view, a title and a
 * back image, animated in and out over 200 ms. The constructor stores the bean and passes
 * popup_invite_history through l and d. j looks up four child views, builds a RowBinding, then
 * takes one of three paths depending on the bean's invitation list. A null list leaves the list
 * and empty view as the layout declares them, an empty list shows only the empty view, and a
 * non-empty list is shown in the RecyclerView through an InviteHistoryAdapter. On every path past
 * the lookups, the back image gets its listener.
 */
package com.drasavel.user.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.r_2;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.drasavel.lib_http.bean.InvitationBean;
import com.drasavel.lib_http.bean.InvitationInfo;
import com.drasavel.math.R;
import com.drasavel.user.InviteActivity;

import views.ViewFinder;

import animation.AnimationParams;
import animation.AnimationPresets2;
import animation.AnimationSetBuilder;

import java.util.ArrayList;

import app.adapter2.InviteHistoryAdapter;

import checks.Checks;

import razerdp.basepopup.BasePopupWindow;

import app.ui.binding.RowBinding;

public final class InviteHistoryPopup extends BasePopupWindow {

    /**
     * Source of the invitation list. j reads getInvitationInfoList once and uses that same
     * reference for both the empty check and the adapter.
     */
    public final InvitationBean invitationBean;
    /**
     * Assigned in j only after all four child views are found; each later read in j checks it for
     * null first.
     */
    public RowBinding viewBinding;

    public InviteHistoryPopup(InviteActivity context, InvitationBean invitationBean) {
        super(context);
        this.invitationBean = invitationBean;
        l(d(R.layout.popup_invite_history));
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
        // i2 tracks the ID of the view being looked up, so the throw at the end can name whichever
        // view came back null.
        int i2 = R.id.iv_back;
        AppCompatImageView findViewById = (AppCompatImageView) ViewFinder.find(R.id.iv_back, contentView);
        if (findViewById != null) {
            i2 = R.id.list_invite_history;
            RecyclerView findViewById2 = (RecyclerView) ViewFinder.find(i2, contentView);
            if (findViewById2 != null) {
                // i3 and i4 keep their IDs apart from i2 until a failed lookup copies one across
                // in its else arm.
                int i3 = R.id.ll_list_empty;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(i3, contentView);
                if (linearLayoutCompat != null) {
                    int i4 = R.id.tv_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(i4, contentView);
                    if (appCompatTextView != null) {
                        // Built only once none of the four lookups returned null.
                        this.viewBinding = new RowBinding((ShapeConstraintLayout) contentView, findViewById, findViewById2, linearLayoutCompat, appCompatTextView, 2);
                        ArrayList<InvitationInfo> invitationInfoList = this.invitationBean.getInvitationInfoList();
                        // A null list skips both visibility branches. The list and empty view keep
                        // their layout visibility, no layout manager or adapter is set, and
                        // control falls through to the back-image step.
                        if (invitationInfoList != null) {
                            // For an empty list, the empty-state view is shown and the list is
                            // removed from layout.
                            if (invitationInfoList.isEmpty()) {
                                // In the empty case, the hidden list gets neither a layout manager
                                // nor an adapter.
                                RowBinding rowBinding = this.viewBinding;
                                if (rowBinding != null) {
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) rowBinding.container;
                                    Checks.checkNotNullExpressionValue(linearLayoutCompat2, "llListEmpty");
                                    linearLayoutCompat2.setVisibility(View.VISIBLE);
                                    RowBinding rowBinding2 = this.viewBinding;
                                    if (rowBinding2 != null) {
                                        RecyclerView recyclerView = (RecyclerView) rowBinding2.secondaryView;
                                        Checks.checkNotNullExpressionValue(recyclerView, "listInviteHistory");
                                        recyclerView.setVisibility(View.GONE);
                                    } else {
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                // Non-empty case: visibility is flipped the other way before the
                                // list is configured. For example, three InvitationInfo entries
                                // hide ll_list_empty, show the RecyclerView and hand all three
                                // entries to InviteHistoryAdapter.
                                RowBinding rowBinding3 = this.viewBinding;
                                if (rowBinding3 != null) {
                                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) rowBinding3.container;
                                    Checks.checkNotNullExpressionValue(linearLayoutCompat3, "llListEmpty");
                                    linearLayoutCompat3.setVisibility(View.GONE);
                                    RowBinding rowBinding4 = this.viewBinding;
                                    if (rowBinding4 != null) {
                                        RecyclerView recyclerView2 = (RecyclerView) rowBinding4.secondaryView;
                                        Checks.checkNotNullExpressionValue(recyclerView2, "listInviteHistory");
                                        recyclerView2.setVisibility(View.VISIBLE);
                                        // The LinearLayoutManager is set before the adapter, both
                                        // on the RecyclerView held as secondaryView.
                                        RowBinding rowBinding5 = this.viewBinding;
                                        if (rowBinding5 != null) {
                                            ((RecyclerView) rowBinding5.secondaryView).setLayoutManager(new LinearLayoutManager(this.d));
                                            RowBinding rowBinding6 = this.viewBinding;
                                            if (rowBinding6 != null) {
                                                RecyclerView recyclerView3 = (RecyclerView) rowBinding6.secondaryView;
                                                Activity activity = this.d;
                                                Checks.checkNotNullExpressionValue(activity, "getContext(...)");
                                                // The adapter gets the same list object that passed
                                                // the empty check, along with d as the Activity.
                                                recyclerView3.setAdapter(new InviteHistoryAdapter(activity, invitationInfoList));
                                            } else {
                                                Checks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                        // Runs after all three list paths, so the back image is wired whether the
                        // list was null, empty or filled. r_2 receives 21 and this popup.
                        RowBinding rowBinding7 = this.viewBinding;
                        if (rowBinding7 != null) {
                            ((AppCompatImageView) rowBinding7.primaryView).setOnClickListener(new r_2(21, this));
                            return;
                        } else {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        i2 = i4;
                    }
                } else {
                    i2 = i3;
                }
            }
        }
        // Single exit for failed lookups, naming the view whose ID is held in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i2)));
    }
}
