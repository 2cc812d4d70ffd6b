// Stand-in for Glide's MultiModelLoaderFactory: the app registers no loader with it, so every lookup fails.
package app.image.loader;

public class LoaderRegistry {
    public ModelDataLoader build(Class<?> model, Class<?> data) {
        throw new IllegalStateException("No loader for " + model + " -> " + data);
    }
}
