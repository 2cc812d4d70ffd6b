// Stand-in for Glide's UrlLoader (R8-renamed): takes java.net.URL models and hands them on as RemoteUrl.
package app.image.loader;

import encoding.LoadOptions;

import java.net.URL;

public final class UrlStreamLoader implements ModelDataLoader {
    private final ModelDataLoader loader;

    public UrlStreamLoader(ModelDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof URL;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        return loader.buildLoadData(new RemoteUrl((URL) model), width, height, options);
    }
}
