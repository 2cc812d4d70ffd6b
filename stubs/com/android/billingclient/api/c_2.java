// Stand-in for Play Billing's BillingFlowParams (R8 names): b account id, c profile id, d update params, e product params, f SKUs, a/g flags.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public androidx.activity.result.h_2 d;
    public zzu e;
    public ArrayList f;
    public boolean g;
}
