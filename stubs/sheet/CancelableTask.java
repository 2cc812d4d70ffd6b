// Stand-in for the decompiled name of a pending background task that can be cancelled.
package sheet;

public interface CancelableTask {
    void cancel();
}
