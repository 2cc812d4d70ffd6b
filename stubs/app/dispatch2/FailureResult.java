// Stand-in for kotlinx.coroutines' CompletedExceptionally as R8 named it: a failed outcome and its cause.
package app.dispatch2;

public class FailureResult {
    public final Throwable cause;
    public final boolean handled;

    public FailureResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
