// Stand-in for the minified OkHttp Interceptor; RetrofitServiceManager adapts it to okhttp3.Interceptor.
package ja;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
