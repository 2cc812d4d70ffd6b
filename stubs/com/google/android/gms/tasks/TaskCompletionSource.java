// Stand-in for Play services' TaskCompletionSource: the first result or exception set completes its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public boolean trySetResult(Object result) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
            return true;
        }
    }

    public boolean trySetException(Exception exception) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
            return true;
        }
    }
}
