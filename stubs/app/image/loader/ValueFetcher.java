// Stand-in for Glide's UnitModelLoader fetcher: gives the model itself.
package app.image.loader;

public final class ValueFetcher {
    public final int kind;
    public final Object value;

    public ValueFetcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
