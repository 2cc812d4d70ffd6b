// Stand-in for Play services' base Handler type.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zaq extends Handler {
    public zaq(Looper looper) {
        super(looper);
    }
}
