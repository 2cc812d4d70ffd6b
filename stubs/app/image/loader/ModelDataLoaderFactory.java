// Stand-in for Glide's ModelLoaderFactory: builds a loader from the registry; teardown when removed.
package app.image.loader;

public interface ModelDataLoaderFactory {
    ModelDataLoader buildLoader(LoaderRegistry multiFactory);

    /** Called when the factory is replaced or removed; nothing to release by default. */
    default void teardown() {
    }

    /** teardown: most factories hold nothing to free. */
    default void cleanup() {
    }
}
