// Stand-in for a Play services FIDO result-callback base type (R8 name zzl).
package com.google.android.gms.internal.fido;

public abstract class zzl {
}
