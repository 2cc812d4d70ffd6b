// Stand-in for a response body (HMS network kit): its text.
package http;

import java.io.IOException;

public interface HttpBody {
    String string() throws IOException;
}
