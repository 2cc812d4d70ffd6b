// Stand-in for Play services' certificate binder stub base.
package com.google.android.gms.common.internal;

public abstract class zzz implements zzaa {
}
