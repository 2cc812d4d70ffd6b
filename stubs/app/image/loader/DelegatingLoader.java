// Stand-in for Glide's UnitModelLoader-style loader that hands the model to its fetcher source as it is.
package app.image.loader;

import encoding.LoadOptions;
import keys.ModelKey;

public final class DelegatingLoader implements ModelDataLoader {
    public final int kind;
    public final Object source;

    public DelegatingLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadEntry(new ModelKey(model), new ValueFetcher(kind, model));
    }
}
