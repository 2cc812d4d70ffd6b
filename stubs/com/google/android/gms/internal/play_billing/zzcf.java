// Stand-in for Play Billing internal type zzcf (only passed as a value).
package com.google.android.gms.internal.play_billing;

public final class zzcf {
}
