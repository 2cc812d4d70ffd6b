// Stand-in for Play Billing's broadcast manager (R8-renamed zzo): c is its purchases-updated receiver.
package com.android.billingclient.api;

public class BroadcastManager {
    public Object c;
}
