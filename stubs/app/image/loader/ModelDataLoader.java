// Stand-in for Glide's ModelLoader (R8-renamed): whether it takes a model, and the load data (key + fetcher) for one.
package app.image.loader;

import encoding.LoadOptions;

public interface ModelDataLoader {
    boolean handles(Object model);

    LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options);
}
