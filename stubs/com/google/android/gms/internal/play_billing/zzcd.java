// Stand-in for a Play Billing internal marker interface (zzcd) with no called members.
package com.google.android.gms.internal.play_billing;

public interface zzcd {
}
