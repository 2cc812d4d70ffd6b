/*
 * Extends zbag and keeps the TaskCompletionSource handed to its constructor in one public final
 * field that is never reassigned.
 */
package signin;

import com.google.android.gms.internal.auth_api.zbag;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * 持有任务完成源的回调
 */
public final class TaskCallbackTwo extends zbag {

    public final TaskCompletionSource taskSource;

    public TaskCallbackTwo(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
