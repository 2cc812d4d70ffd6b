// Stand-in for Play Billing's SKU details query task (R8 name j_2); no Play service answers here.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class j_2 extends UnavailableTask {
    public j_2(a client, String skuType, ArrayList skuIds, Object listener) {
    }
}
