// Stand-in for the minified OkHttp Request; wraps an okhttp3.Request.
package ja;

public final class Request {
    public final okhttp3.Request raw;
    public final String method;
    public final okhttp3.RequestBody body;

    public Request(okhttp3.Request raw) {
        this.raw = raw;
        this.method = raw.method();
        this.body = raw.body();
    }
}
