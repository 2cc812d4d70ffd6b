// Stand-in for Play services' lazy error-message callable.
package com.google.android.gms.common;

import java.util.concurrent.Callable;

public abstract class zze implements Callable<String> {
}
