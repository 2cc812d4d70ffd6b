package app.compat;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

import results.Result;

/**
 * Result that holds a {@link Callable}.
 */
public final class CallableWrapper extends Result {

    /**
     * The wrapped callable.
     */
    public final Callable callable;

    public CallableWrapper(zze source) {
        super(false);
        this.callable = source;
    }
}
