// Stand-in for the HMS tasks failure listener.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
