package app.callback;

/**
 * One-argument callback the response observers hand their result to.
 */
public interface CropPresenter {
    void invoke(Object value);
}
