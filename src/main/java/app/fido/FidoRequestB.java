/*
 * Holds an int request code and a TaskCompletionSource, both fixed at construction, on top of the
 * zzd base class.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoRequestB extends zzd {
    public final int requestCode;
    public final TaskCompletionSource taskSource;

    public FidoRequestB(int requestCode, TaskCompletionSource taskSource) {
        super();
        this.requestCode = requestCode;
        this.taskSource = taskSource;
    }
}
