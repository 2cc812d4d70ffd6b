// Stand-in for Play Billing's BillingResult under its R8 names: b the response code, c the debug message.
package com.android.billingclient.api;

public final class d_2 {
    public int b;
    public String c;

    public d_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    /** A new result to fill in (BillingResult.newBuilder()). */
    public static d_2 b() {
        return new d_2(0, "");
    }

    /** The result as filled in (build()). */
    public d_2 a() {
        return new d_2(b, c);
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
