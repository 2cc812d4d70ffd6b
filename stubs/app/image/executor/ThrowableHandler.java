// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy.
package app.image.executor;

public interface ThrowableHandler {
    void handle(Throwable throwable);
}
