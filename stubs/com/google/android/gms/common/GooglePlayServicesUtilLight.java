// Stand-in for Play services' GooglePlayServicesUtilLight: a is its "error notification shown" flag.
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class GooglePlayServicesUtilLight {
    public static final AtomicBoolean a = new AtomicBoolean();
}
