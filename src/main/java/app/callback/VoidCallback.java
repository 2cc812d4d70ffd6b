package app.callback;

/**
 * No-argument callback the response observers run when a request ends.
 */
public interface VoidCallback {
    void invoke();
}
