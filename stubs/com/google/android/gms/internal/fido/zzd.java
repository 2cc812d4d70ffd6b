// Stand-in for a Play services FIDO result-callback base type (R8 name zzd).
package com.google.android.gms.internal.fido;

public abstract class zzd {
}
