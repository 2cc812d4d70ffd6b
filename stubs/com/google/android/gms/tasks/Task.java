// Stand-in for Play services' Task: a result or an exception once complete.
package com.google.android.gms.tasks;

public class Task {
    final Object lock = new Object();
    boolean complete;
    Object result;
    Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
