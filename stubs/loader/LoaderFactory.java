// Stand-in for Glide's ModelLoaderFactory as R8 named it.
package loader;

public interface LoaderFactory {
    Loader resolveRequest(LoaderRegistry registry);
}
