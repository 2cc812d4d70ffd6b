// Stand-in for the minified OkHttp ResponseBody; is an okhttp3.ResponseBody wrapping the real one.
package ja;

import okio.BufferedSource;

public final class u0_2 extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody delegate;

    public u0_2(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return delegate.source();
    }
}
