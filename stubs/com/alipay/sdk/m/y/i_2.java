// Stand-in for the Alipay SDK's network-type enum (minified i_2): a is the TelephonyManager subtype a mobile type matches.
package com.alipay.sdk.m.y;

public enum i_2 {
    NONE(-1), WIFI(-2), GPRS(1), EDGE(2), UMTS(3), CDMA(4), HSDPA(8), HSPA(10), LTE(13), NR(20);

    public final int a;

    i_2(int subtype) {
        this.a = subtype;
    }
}
