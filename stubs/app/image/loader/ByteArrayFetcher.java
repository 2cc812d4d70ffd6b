// Stand-in for Glide's ByteArrayLoader.Fetcher: the bytes and the converter they go through.
package app.image.loader;

public final class ByteArrayFetcher {
    public final byte[] model;
    public final ByteArrayConverter converter;

    public ByteArrayFetcher(byte[] model, ByteArrayConverter converter) {
        this.model = model;
        this.converter = converter;
    }
}
