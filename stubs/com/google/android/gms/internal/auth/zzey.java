// Stand-in for Play services auth internal type zzey (only passed as a value).
package com.google.android.gms.internal.auth;

public final class zzey {
}
