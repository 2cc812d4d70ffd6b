// Stand-in for Play Billing's buy-intent-with-extra-params task (R8 name l_2); no Play service answers here.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Object> {
    public final a client;
    public final int apiVersion;
    public final String skuId;
    public final String skuType;
    public final c_2 params;
    public final Bundle extraParams;

    public l_2(a client, int apiVersion, String skuId, String skuType, c_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuId = skuId;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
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
