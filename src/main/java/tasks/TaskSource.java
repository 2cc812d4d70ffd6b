/*
 * Write side of a ResultTask. The first call to setResult or setException takes effect under the
 * task's lock; it marks the task complete, wakes the threads waiting on that lock and dispatches
 * the listeners. Every later call finds the task completed and changes nothing.
 */
package tasks;

import app.task.ResultTask;

public final class TaskSource {

    /**
     * 这里是真正的任务
     */
    public final ResultTask task = new ResultTask();

    public TaskSource() {
    }

    /**
     * 设置任务执行过程中抛出的异常
     */
    public final void setException(Exception exception) {
        ResultTask task = this.task;
        synchronized (task.lock) {
            // Once completed, the task ignores this call without an error, so an exception
            // arriving after a result is dropped.
            if (!task.completed) {
                task.completed = true;
                task.exception = exception;
                // Waiting threads are woken before listeners run, and dispatchAll runs while the
                // lock is still held.
                task.lock.notifyAll();
                task.dispatchAll();
            }
        }
    }

    /**
     * 设置任务执行成功之后，返回的结果
     */
    public final void setResult(Object obj) {
        ResultTask task = this.task;
        synchronized (task.lock) {
            // A second result is ignored in the same way. A null obj is accepted and still marks
            // the task complete.
            if (!task.completed) {
                task.completed = true;
                task.result = obj;
                task.lock.notifyAll();
                task.dispatchAll();
            }
        }
    }
}
