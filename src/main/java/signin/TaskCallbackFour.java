/*
 * Extends zbac with one public final field that holds the TaskCompletionSource passed to the
 * constructor; the field is never reassigned.
 */
package signin;

import com.google.android.gms.internal.auth_api.zbac;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * 持有任务完成源的回调
 */
public final class TaskCallbackFour extends zbac {

    public final TaskCompletionSource taskSource;

    public TaskCallbackFour(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
