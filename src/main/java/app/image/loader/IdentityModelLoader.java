/*
 * Accepts every model and passes it through unchanged: the model becomes both the cache key and
 * the value a mode-1 ValueFetcher hands out, through one shared INSTANCE.
 */
package app.image.loader;

import encoding.LoadOptions;

import keys.ModelKey;

public final class IdentityModelLoader implements ModelDataLoader {
    public static final IdentityModelLoader INSTANCE = new IdentityModelLoader();

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadEntry(new ModelKey(model), new ValueFetcher(1, model));
    }
}
