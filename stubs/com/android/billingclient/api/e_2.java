// Stand-in for Play Billing's ConsumeParams (R8 names): b the purchase token.
package com.android.billingclient.api;

public final class e_2 {
    public String b;

    public e_2(int unused) {
    }
}
