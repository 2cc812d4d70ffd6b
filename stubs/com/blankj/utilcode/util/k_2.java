// Stand-in for utilcode's ThreadUtils task wrapper under its R8 name: runs the wrapped Runnable on the pool it is handed to.
package com.blankj.utilcode.util;

public final class k_2 implements Runnable {
    private final Runnable task;

    public k_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
