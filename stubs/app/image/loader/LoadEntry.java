// Stand-in for Glide's ModelLoader.LoadData: the source key and the fetcher of the data.
package app.image.loader;

import keys.ModelKey;

public final class LoadEntry {
    public final ModelKey sourceKey;
    public final Object fetcher;

    public LoadEntry(ModelKey sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
