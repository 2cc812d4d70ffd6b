// Stand-in for OkHttp's minified RealInterceptorChain; hands on to a real okhttp3.Interceptor.Chain.
package na;

import java.io.IOException;

import ja.Chain;
import ja.Request;
import ja.Response;

/**
 * Unlike OkHttp's, it keeps no interceptor list; the wrapped chain does proceed.
 */
public final class RealInterceptorChain implements Chain {
    private final okhttp3.Interceptor.Chain chain;
    public final Request request;

    public RealInterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new Request(chain.request());
    }

    @Override
    public Response proceed(Request request) throws IOException {
        return new Response(chain.proceed(request.raw));
    }
}
