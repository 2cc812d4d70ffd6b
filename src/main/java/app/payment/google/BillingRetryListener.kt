package app.payment.google

import com.android.billingclient.api.b_2
import com.android.billingclient.api.d_2
import com.blankj.utilcode.util.i_2
import kotlin.jvm.internal.Ref

/**
 * The refs let whoever created this listener see the attempt count and connection state it
 * updates.
 */
class BillingRetryListener(
    private val retryCount: Ref.IntRef,
    private val connected: Ref.BooleanRef
) : b_2 {
    // Setup finished; response code 0 is OK.
    override fun j(billingResult: d_2) {
        if (billingResult.b == 0) {
            connected.element = true
            // The billing client is ready. You can now query purchases and details.
            i_2.a("GooglePlay", "Billing connection retry succeeded.")
            GooglePayManager.querySkuDetails()
            GooglePayManager.queryPurchases()
        } else {
            // Any non-OK response counts as one failed attempt and leaves connected unchanged.
            retryCount.element += 1
        }
    }

    // The billing service disconnected.
    override fun m() {
        // A lost connection counts as a failed attempt.
        retryCount.element += 1
    }
}
