// Stand-in for the HMS tasks completion-listener type (called with the finished task).
package tasks;

public interface OnCompleteListener {
    void onComplete(Task2 task);
}
