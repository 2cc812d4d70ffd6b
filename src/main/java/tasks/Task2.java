/*
 * Abstract read side of an asynchronous task. Callers query completion, success, result and
 * exception, and register success listeners; registering a listener returns a ResultTask.
 */
package tasks;

import app.task.ResultTask;

public abstract class Task2 {

    /**
     * 取数据结果
     */
    public abstract Object getResult();

    /**
     * 取任务调度过程中产生的异常数据
     */
    public abstract Exception getException();

    /**
     * 是否完成
     */
    public abstract boolean isComplete();

    /**
     * 是否成功
     */
    public abstract boolean isSuccessful();

    /**
     * 添加成功回调
     */
    public abstract ResultTask addOnSuccessListener(OnSuccessListener onSuccessListener);
}
