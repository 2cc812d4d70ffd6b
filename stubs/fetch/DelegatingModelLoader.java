// Stand-in for Glide's data-URL model loader built from its opener: takes "data:image" URLs.
package fetch;

import app.image.loader.LoadEntry;
import app.image.loader.ModelDataLoader;
import app.image.loader.SourceFetcher;
import encoding.LoadOptions;
import keys.ModelKey;

public final class DelegatingModelLoader implements ModelDataLoader {
    private final Object opener;

    public DelegatingModelLoader(Object opener) {
        this.opener = opener;
    }

    @Override
    public boolean handles(Object model) {
        return model.toString().startsWith("data:image");
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadEntry(new ModelKey(model), new SourceFetcher(0, model.toString(), opener));
    }
}
