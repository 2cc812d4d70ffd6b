// Stand-in for Glide's MultiModelLoaderFactory as R8 named it (no members are called).
package loader;

public class LoaderRegistry {
}
