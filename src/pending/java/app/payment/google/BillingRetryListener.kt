package app.payment.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.i_2
import kotlin.jvm.internal.Ref

/**
 * The refs let whoever created this listener see the attempt count and connection state it
 * updates.
 */
class BillingRetryListener(
    private val retryCount: Ref.IntRef,
    private val connected: Ref.BooleanRef
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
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

    override fun onBillingServiceDisconnected() {
        // A lost connection counts as a failed attempt.
        retryCount.element += 1
    }
}
