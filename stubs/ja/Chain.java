// Stand-in for the minified OkHttp Interceptor.Chain.
package ja;

import java.io.IOException;

public interface Chain {
    Response proceed(Request request) throws IOException;
}
