// Stand-in for Glide's UriLoader.LocalUriFetcherFactory marker.
package app.image.loader;

public interface UriFetcherFactory {
}
