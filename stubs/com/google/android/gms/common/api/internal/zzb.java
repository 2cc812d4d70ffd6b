// Stand-in for Play services' lifecycle fragment (R8 name zzb): b its lifecycle stage, c its saved state.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class zzb {
    public int b;
    public Bundle c;
}
