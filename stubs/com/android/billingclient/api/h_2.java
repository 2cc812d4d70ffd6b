// Stand-in for Play Billing's table of fixed BillingResults (R8 names): d feature not supported, e developer error, i service disconnected, j service timeout.
package com.android.billingclient.api;

public final class h_2 {
    public static final d_2 d = new d_2(-2, "Feature not supported.");
    public static final d_2 e = new d_2(5, "Invalid argument.");
    public static final d_2 i = new d_2(-1, "Service disconnected.");
    public static final d_2 j = new d_2(-3, "Timeout communicating with service.");

    public static final d_2 f = new d_2(-2, "Client does not support extra params.");
    public static final d_2 h = new d_2(0, "");
    public static final d_2 k = new d_2(-2, "Client does not support subscriptions.");
    public static final d_2 l = new d_2(-2, "Client does not support multi-item purchases.");
    public static final d_2 m = new d_2(-2, "Client does not support offer_id_token.");
    public static final d_2 n = new d_2(-2, "Client does not support ProductDetails.");

    private h_2() {
    }
}
