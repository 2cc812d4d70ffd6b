// Stand-in for Glide's Options as R8 named it: keyed transcode settings.
package transcode;

import java.util.HashMap;
import java.util.Map;

public class TranscodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
