// Stand-in for Play Billing's service tasks (R8 name k_2): a purchase, consume or query task for the client; no Play service answers here.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    public final a client;
    public final Object first;
    public final Object second;
    public final int kind;

    public k_2(a client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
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
