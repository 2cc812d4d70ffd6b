/*
 * Holds a task's result or exception under a single lock and keeps listeners until dispatchAll
 * runs them. addCallback queues a listener while the task is incomplete and calls it at once once
 * the task is complete. addOnSuccessListener wraps a success listener in an ExecutorListener on
 * the shared background executor.
 */
package app.task;

import executors.LightweightExecutor;

import java.util.ArrayList;

import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task2;
import tasks.TaskExecutors;

public final class ResultTask extends Task2 {
    public boolean completed;
    public final Object lock;
    public ArrayList listeners;
    public Exception exception;
    public Object result;

    public ResultTask() {
        this.lock = new Object();
        this.listeners = new ArrayList();
    }

    @Override
    public final ResultTask addOnSuccessListener(
            final OnSuccessListener listener) {
        LightweightExecutor executor = TaskExecutors.instance.backgroundExecutor;
        this.addCallback(new ExecutorListener(executor, listener));
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.completed == true && this.exception == null;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (this.exception != null) {
                // A stored exception is rethrown wrapped in RuntimeException instead of returning
                // result.
                throw new RuntimeException(this.exception);
            } else {
                return this.result;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    public final void addCallback(
            final ExecutorListener listener) {
        boolean complete;
        synchronized (this.lock) {
            // Completion is read under the lock, but the immediate callback runs only after the
            // lock is released.
            complete = this.isComplete();
            if (complete == false) {
                this.listeners.add(listener);
            }
        }

        if (complete == true) {
            listener.onComplete(this);
        }
    }

    public final void dispatchAll() {
        synchronized (this.lock) {
            // Listeners run while the lock is held; a checked exception from one is wrapped and
            // rethrown, which stops the remaining listeners.
            for (OnCompleteListener listener: (ArrayList<OnCompleteListener>) this.listeners) {
                try {
                    ((ExecutorListener) listener).onComplete(this);
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }

            // The list is dropped after dispatch so the same listeners are not run again.
            this.listeners = null;
        }
    }
}
