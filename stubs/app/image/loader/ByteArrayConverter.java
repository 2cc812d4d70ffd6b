// Stand-in for Glide's ByteArrayLoader.Converter: the data class it gives (getDataClass) and the data for some bytes (toStream).
package app.image.loader;

public interface ByteArrayConverter {
    Class getDataClass();

    Object toStream(byte[] bytes);
}
