/*
 * Bottom navigation bar with five tabs. The constructor inflates navigation_view, finds a
 * container, label and icon for each tab, and stores them as NavigationItems in list at positions
 * 0 to 4, in the order one to five. onFinishInflate gives each container a NavigationClickListener
 * carrying its position. selectItem marks the chosen item's label and icon selected, clears the
 * others and records curIndex. If a listener is set, it also moves the main activity's view pager
 * to the matching page without animation. Both methods walk list, which only the constructor
 * fills.
 */
package com.drasavel.baseframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityMainBinding;

import main.MainNavigationListener;

import com.drasavel.baseframework.BaseActivity;
import com.drasavel.math.R;

import views.ViewFinder;

import java.util.ArrayList;

import checks.Checks;

import navigation.NavigationClickListener;
import navigation.NavigationItem;
import navigation.NavigationListener;

public final class NavigationView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Five NavigationItems in tab order. It is a raw ArrayList, so every read casts to
     * NavigationItem. getList hands out this same list, so changes made through it reach the click
     * wiring and the selection loop.
     */
    public final ArrayList list;
    /**
     * Starts at 0, the int default, and changes only in selectItem, which also uses it to ignore a
     * repeat selection of the same tab.
     */
    public int curIndex;
    /**
     * Optional; when it is null, selectItem skips the pager switch. Otherwise it is cast to
     * MainNavigationListener, so any other implementation ends in a ClassCastException.
     */
    public NavigationListener listener;

    /**
     * Constructor used for XML inflation; delegates with defStyleAttr 0.
     */
    public NavigationView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Runs once the view's XML inflation completes. Positions follow list order, so container k
     * reports k; for example, ll_three's container gets 2.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int number = 0;
        for (Object obj : list) {
            int size = number + 1;
            // Fires only if the counter wrapped past Integer.MAX_VALUE, which five items cannot
            // reach. throw null raises a NullPointerException if throwIndexOverflow ever returns.
            if (number < 0) {
                ViewFinder.throwIndexOverflow();
                throw null;
            }
            ((NavigationItem) obj).container.setOnClickListener(new NavigationClickListener(number, 0, this));
            number = size;
        }
    }

    /**
     * Example: with curIndex 1, selectItem(3) sets curIndex to 3, selects tv_four and iv_four,
     * clears the other four pairs and moves the pager to page 3. A second call with 3 returns at
     * once, with no redraw and no pager change.
     */
    public final void selectItem(final int index) {
        if (curIndex == index) {
            return;
        }
        curIndex = index;
        int number = 0;
        for (Object obj : list) {
            int size = number + 1;
            if (number < 0) {
                ViewFinder.throwIndexOverflow();
                throw null;
            }
            // Exactly one item matches an index from 0 to 4; for any other index every item is
            // cleared.
            final boolean state = index == number;
            NavigationItem item = (NavigationItem) obj;
            item.textView.setSelected(state);
            item.imageView.setSelected(state);
            number = size;
        }
        // Read once into a local, so the null check and the cast both see the same reference.
        final NavigationListener navigationListener = listener;
        if (navigationListener != null) {
            final MainNavigationListener mainNavigationListener = (MainNavigationListener) navigationListener;
            int i = DEFAULT_INDEX;
            // The pager is reached through the activity's binding, so getBinding must return an
            // ActivityMainBinding or the casts below throw.
            BaseActivity mainActivity = mainNavigationListener.activity;
            // Switch the main pager to the selected page without animation
            if (index != 0) {
                // Indexes 0 to 4 map to the same page number. Any other value, such as 7 or -1,
                // falls back to page 0 while curIndex keeps the out-of-range value.
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(0, false);
                            } else {
                                ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(4, false);
                            }
                        } else {
                            ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(3, false);
                        }
                    } else {
                        ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(2, false);
                    }
                } else {
                    ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(1, false);
                }
            } else {
                ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(0, false);
            }
        }
    }

    /**
     * Inflates navigation_view without attaching it and then adds it, so the inflated root becomes
     * this FrameLayout's child before the lookups run.
     */
    public NavigationView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        Checks.checkParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.navigation_view, this, false);
        addView(inflate);
        // Look up every required child view; a missing one ends in the exception below
        int i2 = R.id.iv_five;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_five, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.iv_four;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_four, inflate);
            if (appCompatImageView2 != null) {
                i2 = R.id.iv_one;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_one, inflate);
                if (appCompatImageView3 != null) {
                    i2 = R.id.iv_three;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_three, inflate);
                    if (appCompatImageView4 != null) {
                        i2 = R.id.iv_two;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_two, inflate);
                        if (appCompatImageView5 != null) {
                            i2 = R.id.ll_five;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_five, inflate);
                            if (constraintLayout != null) {
                                i2 = R.id.ll_four;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_four, inflate);
                                if (constraintLayout2 != null) {
                                    i2 = R.id.ll_one;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_one, inflate);
                                    if (constraintLayout3 != null) {
                                        i2 = R.id.ll_three;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_three, inflate);
                                        if (constraintLayout4 != null) {
                                            i2 = R.id.ll_two;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_two, inflate);
                                            if (constraintLayout5 != null) {
                                                i2 = R.id.tv_five;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_five, inflate);
                                                if (appCompatTextView != null) {
                                                    i2 = R.id.tv_four;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_four, inflate);
                                                    if (appCompatTextView2 != null) {
                                                        i2 = R.id.tv_one;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_one, inflate);
                                                        if (appCompatTextView3 != null) {
                                                            i2 = R.id.tv_three;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_three, inflate);
                                                            if (appCompatTextView4 != null) {
                                                                i2 = R.id.tv_two;
                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_two, inflate);
                                                                if (appCompatTextView5 != null) {
                                                                    // The inflated root must be a LinearLayoutCompat, or
                                                                    // this cast throws ClassCastException.
                                                                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) inflate;
                                                                    // list is final and is assigned only here, after all
                                                                    // fifteen views exist; every other path through the
                                                                    // lookups ends in the throw below.
                                                                    list = new ArrayList();
                                                                    // Positions follow the tab names, not the lookup
                                                                    // order: one is 0, two is 1, three is 2, four is 3
                                                                    // and five is 4.
                                                                    list.add(new NavigationItem(constraintLayout3, appCompatTextView3, appCompatImageView3, 0));
                                                                    // The third tab, at position 2, starts with its
                                                                    // label and icon selected before any selectItem
                                                                    // call.
                                                                    appCompatTextView4.setSelected(true);
                                                                    appCompatImageView4.setSelected(true);
                                                                    list.add(new NavigationItem(constraintLayout5, appCompatTextView5, appCompatImageView5, 1));
                                                                    list.add(new NavigationItem(constraintLayout4, appCompatTextView4, appCompatImageView4, 2));
                                                                    list.add(new NavigationItem(constraintLayout2, appCompatTextView2, appCompatImageView2, 3));
                                                                    list.add(new NavigationItem(constraintLayout, appCompatTextView, appCompatImageView, 4));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the missing ID for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getCurIndex() {
        return curIndex;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final ArrayList<NavigationItem> getList() {
        return this.list;
    }

    public final NavigationListener getListener() {
        return this.listener;
    }

    /**
     * Passing null turns off the pager switching in selectItem; label and icon selection still
     * happen.
     */
    public final void setListener(final NavigationListener navigationListener) {
        this.listener = navigationListener;
    }
}
