// Stand-in for Play services' resolution lifecycle callback: a is set while it is started.
package com.google.android.gms.common.api.internal;

public class zap extends LifecycleCallback {
    public boolean a;
}
