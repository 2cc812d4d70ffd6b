/*
 * Turns a model into a LoadEntry that pairs a cache key with a fetcher. The kind fixed at
 * construction picks the model type: 0 for byte arrays, 1 for data-image strings, and any other
 * value for files. The data object supplies the converter or opener the fetcher needs, so its type
 * must match the cast that kind uses.
 */
package app.image.loader;

import encoding.LoadOptions;

import keys.ModelKey;

import java.io.File;

public final class CombinedModelLoader implements ModelDataLoader {
    public final int kind;
    public final Object data;

    public CombinedModelLoader(int kind,Object data){
        this.kind = kind;
        this.data = data;
    }

    @Override
    public boolean handles(Object o) {

        // Kind 0 and the default accept every model of their type. A model of the wrong type
        // throws ClassCastException at the cast instead of returning false.
        switch (kind){
            case 0:{
                byte[] model = (byte[]) o;
                return true;
            }

            case 1:{
                String url = o.toString();
                return url.startsWith("data:image");
            }
            default: {
                File file = (File) o;
                return true;
            }
        }
    }

    @Override
    public LoadEntry buildLoadData(Object o, int width, int height, LoadOptions options) {
        switch (kind){
            case 0:{
                byte[] model = (byte[]) o;
                return new LoadEntry(new ModelKey(model), new ByteArrayFetcher(model, (ByteArrayConverter) data));
            }

            case 1:{
                LoadEntry loadEntry = new LoadEntry(new ModelKey(o), new SourceFetcher(0, o.toString(), (MultiRoleHolder) data));
                return loadEntry;
            }
            default: {
                File file = (File) o;
                return new LoadEntry(new ModelKey(file), new SourceFetcher(1, file, (FileOpener) data));
            }
        }
    }
}
