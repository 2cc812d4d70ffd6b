package app.billing;

import static org.junit.Assert.assertFalse;

import android.support.v4.media.TaskRunnable;

import com.android.billingclient.api.a;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.payment.google.GooglePayManager;

/**
 * A purchase-flow timeout of the billing client (TaskRunnable op 14) reports the timeout to the
 * purchases-updated handler, which ends the pending connection.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTimeoutTest {

    @Test
    public void timeoutEndsThePendingPurchase() {
        a client = new a();
        i_2 receiver = new i_2();
        receiver.a_4 = new Object();
        client.d.c = receiver;
        GooglePayManager.connecting = true;

        new TaskRunnable(client, h_2.j, 14).run();

        assertFalse(GooglePayManager.connecting);
    }
}
