// Stand-in for a Play services FIDO result-callback base type (R8 name zzf).
package com.google.android.gms.internal.fido;

public abstract class zzf {
}
