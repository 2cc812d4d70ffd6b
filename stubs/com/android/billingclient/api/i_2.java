// Stand-in for Play Billing's purchases-updated broadcast receiver (R8 names): a_4 the app's PurchasesUpdatedListener, e an R8 constant.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class i_2 extends BroadcastReceiver {
    public static final int e = 0;
    public Object a_4;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
