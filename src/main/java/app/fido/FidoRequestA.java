/*
 * Holds a TaskCompletionSource and an int request code, both fixed at construction, on top of the
 * zzq base class.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoRequestA extends zzq {
    public final TaskCompletionSource taskSource;
    public final int requestCode;

    public FidoRequestA(TaskCompletionSource taskSource, int requestCode) {
        super();
        this.requestCode = requestCode;
        this.taskSource = taskSource;
    }
}
