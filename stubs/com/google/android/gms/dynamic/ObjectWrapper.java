// Stand-in for Play services' ObjectWrapper: wraps a local object; W unwraps it.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object W(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        // Other wrappers throw here; Play services unwraps them by reflection.
        throw new IllegalArgumentException("Could not unwrap a remote object here");
    }
}
