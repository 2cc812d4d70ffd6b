// Stand-in for OkHttp's HttpCodec (encodes requests and decodes responses of one stream).
package codec;

public interface HttpCodec {
}
