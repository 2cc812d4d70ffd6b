// Stand-in for Play Billing's service tasks (R8 name k_2): a purchase, consume or query task for the client; no Play service answers here.
package com.android.billingclient.api;

public final class k_2 extends UnavailableTask {
    public k_2(a client, Object first, Object second, int kind) {
    }
}
