// Stand-in for Play Billing's buy-intent-with-extra-params task (R8 name l_2); no Play service answers here.
package com.android.billingclient.api;

import android.os.Bundle;

public final class l_2 extends UnavailableTask {
    public l_2(a client, int apiVersion, String skuId, String skuType, c_2 params, Bundle extraParams) {
    }
}
