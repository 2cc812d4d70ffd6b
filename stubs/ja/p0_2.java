// Stand-in for the minified OkHttp RequestBody; is an okhttp3.RequestBody and hands on to its factories.
package ja;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;

public final class p0_2 extends okhttp3.RequestBody {
    private final okhttp3.RequestBody delegate;

    private p0_2(okhttp3.RequestBody delegate) {
        this.delegate = delegate;
    }

    public static p0_2 create(c0_2 contentType, String content) {
        return new p0_2(okhttp3.RequestBody.create(contentType == null ? null : contentType.mediaType, content));
    }

    public static p0_2 create(c0_2 contentType, File file) {
        return new p0_2(okhttp3.RequestBody.create(contentType == null ? null : contentType.mediaType, file));
    }

    @Override
    public okhttp3.MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
