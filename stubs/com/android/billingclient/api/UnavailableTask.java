// Stand-in for what Play Billing's service tasks share: no Play service answers here, so each answers billing unavailable.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

abstract class UnavailableTask implements Callable<Object> {
    /** The service's answer: billing unavailable (response code 3). */
    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Play Billing is not available");
        return bundle;
    }
}
