// Stand-in for Play services' IGoogleCertificatesApi.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface zzag extends IInterface {
}
