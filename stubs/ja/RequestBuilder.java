// Stand-in for the minified OkHttp Request.Builder; hands on to okhttp3.Request.Builder.
package ja;

public final class RequestBuilder {
    private final okhttp3.Request.Builder builder;
    public final okhttp3.Headers.Builder headers;

    /** Starts from a copy of the given request, headers included. */
    public RequestBuilder(Request request) {
        this.builder = request.raw.newBuilder();
        this.headers = request.raw.headers().newBuilder();
    }

    public RequestBuilder method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public Request build() {
        return new Request(builder.headers(headers.build()).build());
    }
}
