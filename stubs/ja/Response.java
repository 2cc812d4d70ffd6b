// Stand-in for the minified OkHttp Response; wraps an okhttp3.Response.
package ja;

public final class Response {
    public final okhttp3.Response raw;

    public Response(okhttp3.Response raw) {
        this.raw = raw;
    }
}
