/*
 * Keeps one TaskCompletionSource, fixed at construction, on a zzf subclass; unlike its siblings it
 * has no request code.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoRequestD extends zzf {
    public final TaskCompletionSource taskSource;

    public FidoRequestD(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
