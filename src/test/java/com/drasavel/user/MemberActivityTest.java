package com.drasavel.user;

import static app.core.TestSupport.openTab;
import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.math.R;
import com.drasavel.user.adapter.PayTypeAdapter;
import com.drasavel.user.dialog.LoginDialog;
import com.drasavel.user.dialog.PaymentDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.adapter.ShareAdapter;
import app.login.LoginHelper;
import app.payment.google.PayOrderTracker;
import app.user.UserSession;

/**
 * The member centre from the "me" tab: products from the server; paying logged out asks for login;
 * WeChat (not installed), the QR row and Alipay; orders stay unpaid until the test pays one, then
 * the member card shows with its benefits table.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Test
    public void payingCreatesAPolledOrderAndTheMemberCardShowsOncePaid() throws Exception {
        openTab(4).getView().findViewById(R.id.fl_update_now).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class, open).setup();
        MemberActivity activity = controller.get();
        RecyclerView products = activity.getBinding().listProducts;
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3);

        // Logged out, paying asks for login.
        activity.getBinding().slSubmitPay.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();
        LoginHelper.submitQuickLogin(new LoginThirdBean(7, "device-member-test", "guest", ""));
        await(UserSession::isLoggedIn);

        // WeChat app pay (the first pay type): WeChat is not installed here, so no order starts.
        MemberViewModel viewModel = activity.getViewModel();
        activity.getBinding().slSubmitPay.performClick();
        assertEquals(activity.getString(R.string.text_install_wechat_tip), UserServerRule.latestToastText());
        assertNull(viewModel.getTypeOneOrder());

        // The QR row: the payment dialog creates a WeChat QR order, draws its code and polls it;
        // Alipay QR creates its own order.
        activity.getBinding().sclQrcode.performClick();
        PaymentDialog qr = (PaymentDialog) ShadowDialog.getLatestDialog();
        await(() -> qr.getBinding().ivQrcode.getDrawable() != null);
        PayOrderTracker wechatQr = viewModel.getTypeZeroOrder();
        qr.getBinding().tvAlipay.performClick();
        await(() -> viewModel.getTypeTwoOrder() != null && viewModel.getTypeTwoOrder().order != null);
        await(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return wechatQr.pollCount >= 1 && viewModel.getTypeTwoOrder().pollCount >= 1;
        });
        assertFalse(UserSession.isPrivilegeValid());
        qr.dismiss();

        // Alipay is the second pay type (app code 1, order pay type 3).
        PayTypeAdapter payTypes = (PayTypeAdapter) activity.getBinding().listPayType.getAdapter();
        payTypes.selectedPosition = 1;
        activity.getBinding().slSubmitPay.performClick();
        await(() -> viewModel.getTypeThreeOrder() != null && viewModel.getTypeThreeOrder().order != null);
        PayOrderTracker tracker = viewModel.getTypeThreeOrder();
        assertEquals(3, tracker.payType);

        // Back from the Alipay stand-in (it answers unpaid), the order is polled; unpaid, the
        // membership checks stay closed.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> tracker.pollCount >= 1);
        assertFalse(UserSession.isPrivilegeValid());

        // The test's own call pays the order; the next poll reads the privilege and shows the card.
        assertTrue(UserServerRule.server.markPaid(tracker.order.getOrderId()));
        await(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return UserSession.isPrivilegeValid();
        });
        await(() -> activity.getBinding().includeMemberWelcome.root.getVisibility() == View.VISIBLE);
        // No product was tapped: the second one, the lifetime membership, was ordered.
        assertEquals(activity.getString(R.string.text_pernament_time), UserSession.getValidityText(activity));
        // The card's table lists the benefits, not the share targets.
        assertEquals(1, ((ShareAdapter) activity.getBinding().includeMemberWelcome.listBenefits.getAdapter()).type);
    }
}
