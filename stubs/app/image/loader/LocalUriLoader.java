// Stand-in for Glide's UriLoader: takes file, content and android.resource URIs.
package app.image.loader;

import android.net.Uri;

import encoding.LoadOptions;
import keys.ModelKey;

public final class LocalUriLoader implements ModelDataLoader {
    public final UriFetcherFactory factory;

    public LocalUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        // This ignores the factory, unlike Glide's UriLoader, whose fetcher comes from
        // factory.build(model).
        return new LoadEntry(new ModelKey(model), new ValueFetcher(0, model));
    }
}
