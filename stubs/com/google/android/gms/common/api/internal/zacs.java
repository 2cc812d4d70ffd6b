// Stand-in for Play services' sign-in coordinator callbacks: b on an account accessor and scopes, c on a failure.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface zacs {
    void b(IAccountAccessor accessor, Set scopes);

    void c(ConnectionResult result);
}
