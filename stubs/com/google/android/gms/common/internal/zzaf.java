// Stand-in for Play services' IGoogleCertificatesApi stub; a is an R8 constant.
package com.google.android.gms.common.internal;

public final class zzaf {
    public static final int a = 0;

    private zzaf() {
    }
}
