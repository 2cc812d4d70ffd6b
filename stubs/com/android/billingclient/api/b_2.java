// Stand-in for Play Billing's BillingClientStateListener (minified b_2): j setup finished, m service disconnected.
package com.android.billingclient.api;

public interface b_2 {
    void j(d_2 billingResult);

    void m();
}
