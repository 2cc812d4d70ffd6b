/*
 * Single-method callback interface that is handed a Task2 instance.
 */
package tasks;

public abstract interface OnCompleteListener2 {

    void onComplete(Task2 task);
}
