// Stand-in for the minified OkHttp MediaType; hands on to okhttp3.MediaType.
package ja;

public final class c0_2 {
    public final okhttp3.MediaType mediaType;

    private c0_2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Parses a content type such as "application/json; charset=UTF-8". */
    public static c0_2 c(String contentType) {
        return new c0_2(okhttp3.MediaType.get(contentType));
    }
}
