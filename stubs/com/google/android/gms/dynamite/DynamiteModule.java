// Stand-in for Play services' DynamiteModule: no Play services module can be loaded here, so b() always fails with LoadingException.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public static final Object b = new Object();
    public final Context a;

    private DynamiteModule(Context context) {
        this.a = context;
    }

    public static DynamiteModule b(Context context, Object versionPolicy) throws LoadingException {
        throw new LoadingException("No acceptable module com.google.android.gms.googlecertificates found.", null);
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
