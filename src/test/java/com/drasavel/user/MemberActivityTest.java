package com.drasavel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.user.adapter.PayTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.login.LoginHelper;
import app.payment.google.PayOrderTracker;
import app.user.UserSession;

/** The member centre: products from the server, an Alipay order that stays unpaid, and the card once paid. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    @Before
    public void setUp() throws Exception {
        UserServerRule.start();
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-member-test", "guest", ""));
        UserServerRule.await(UserSession::isLoggedIn);
    }

    @After
    public void tearDown() throws Exception {
        UserServerRule.stop();
    }

    @Test
    public void payingCreatesAPolledOrderAndTheMemberCardShowsOncePaid() throws Exception {
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity activity = controller.get();
        RecyclerView products = activity.getBinding().listProducts;
        UserServerRule.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);

        // Alipay is the second pay type (app code 1, order pay type 3).
        PayTypeAdapter payTypes = (PayTypeAdapter) activity.getBinding().listPayType.getAdapter();
        payTypes.selectedPosition = 1;
        activity.getBinding().slSubmitPay.performClick();
        MemberViewModel viewModel = activity.getViewModel();
        UserServerRule.await(() -> viewModel.getTypeThreeOrder() != null && viewModel.getTypeThreeOrder().order != null);
        PayOrderTracker tracker = viewModel.getTypeThreeOrder();
        assertEquals(3, tracker.payType);

        // Back from the Alipay stand-in (it answers unpaid), the order is polled; unpaid, the
        // membership checks stay closed.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        UserServerRule.await(() -> tracker.pollCount >= 1);
        assertFalse(UserSession.isPrivilegeValid());

        // The test's own call pays the order; the next poll reads the privilege and shows the card.
        assertTrue(UserServerRule.server.markPaid(tracker.order.getOrderId()));
        UserServerRule.await(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return UserSession.isPrivilegeValid();
        });
        UserServerRule.await(() -> activity.getBinding().includeMemberWelcome.root.getVisibility() == View.VISIBLE);
        assertNotNull(UserSession.getValidityText(activity));
    }
}
