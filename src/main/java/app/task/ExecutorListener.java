/*
 * Adapts a complete, failure or success listener to a single onComplete callback, and hands the
 * listener's work to an executor instead of running it on the completing thread.
 */
package app.task;

import android.support.v4.media.TaskRunnable;

import executors.LightweightExecutor;

import java.util.concurrent.Executor;

import tasks.OnCompleteListener;
import tasks.OnCompleteListener2;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task2;

public final class ExecutorListener implements OnCompleteListener {
    public final Object lock;
    public final Executor executor;
    public final Object listener;
    // 0 = complete listener, 1 = failure listener, 2 = success listener
    public final int kind;

    /**
     * Each constructor fixes kind by the listener type passed in, so the overload chosen at the
     * call site decides the filtering in onComplete.
     */
    public ExecutorListener(
            final LightweightExecutor executor,
            final OnCompleteListener2 listener) {
        this.kind = 0;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    public ExecutorListener(
            final LightweightExecutor executor,
            final OnFailureListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    public ExecutorListener(
            final LightweightExecutor executor,
            final OnSuccessListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(
            final Task2 task)  {
        switch (this.kind) {
            case 0: {
                // Each kind schedules a TaskRunnable carrying this listener, the task and a code
                // distinct to that kind.
                this.executor.execute(new TaskRunnable(22, this, task));
                break;
            }
            case 1: {
                // A failure listener is scheduled only for an unsuccessful task and a success
                // listener only for a successful one; otherwise nothing runs.
                if (task.isSuccessful() == false) {
                    this.executor.execute(new TaskRunnable(23, this, task));
                }
                break;
            }
            default: {
                if (task.isSuccessful() == true) {
                    this.executor.execute(new TaskRunnable(24, this, task));
                }
            }
        }
    }
}
