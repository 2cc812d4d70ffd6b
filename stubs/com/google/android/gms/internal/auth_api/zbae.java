// Stand-in for a Play services auth API result-callback base type.
package com.google.android.gms.internal.auth_api;

public abstract class zbae {
}
