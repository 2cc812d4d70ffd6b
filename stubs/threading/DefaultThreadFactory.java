// Stand-in for Glide's executor thread factory: whether its threads forbid network use, and where a task's failure goes.
package threading;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class DefaultThreadFactory {
    public final boolean preventNetworkOperations;
    public final GlideExecutor.UncaughtThrowableStrategy uncaughtThrowableStrategy;

    public DefaultThreadFactory(boolean preventNetworkOperations, GlideExecutor.UncaughtThrowableStrategy strategy) {
        this.preventNetworkOperations = preventNetworkOperations;
        this.uncaughtThrowableStrategy = strategy;
    }
}
