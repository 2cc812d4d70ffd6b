// Stand-in for Glide's Options (R8-renamed): named option values for a load.
package encoding;

import java.util.HashMap;
import java.util.Map;

public final class LoadOptions {
    public final Map<String, Object> values = new HashMap<>();
}
