/*
 * Holds a TaskCompletionSource and an int request code, both fixed at construction, on top of the
 * zzl base class.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoRequestC extends zzl {
    public final TaskCompletionSource taskSource;
    public final int requestCode;

    public FidoRequestC(TaskCompletionSource taskSource, int requestCode) {
        super();
        this.requestCode = requestCode;
        this.taskSource = taskSource;
    }
}
