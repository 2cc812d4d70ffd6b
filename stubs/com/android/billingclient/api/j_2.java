// Stand-in for Play Billing's SKU details query task (R8 name j_2); no Play service answers here.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class j_2 implements Callable<Object> {
    public final a client;
    public final String skuType;
    public final ArrayList skuIds;
    public final Object listener;

    public j_2(a client, String skuType, ArrayList skuIds, Object listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuIds = skuIds;
        this.listener = listener;
    }

    /** The service's answer: billing unavailable (response code 3). */
    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Play Billing is not available");
        return bundle;
    }
}
