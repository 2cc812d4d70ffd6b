/*
 * Extends zbae with one public final field that holds the TaskCompletionSource given at
 * construction; it is never reassigned.
 */
package signin;

import com.google.android.gms.internal.auth_api.zbae;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * 持有任务完成源的回调
 */
public final class TaskCallbackOne extends zbae {

    public final TaskCompletionSource taskSource;

    public TaskCallbackOne(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
