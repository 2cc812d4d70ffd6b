// Stand-in for the Alipay SDK's local web-pay cache: the cache and local directories, the URL-to-file map and the download flag.
package webpay;

import java.util.HashMap;
import java.util.Map;

public class LocalWebPayManager {
    public String cacheDir;
    public String localDir;
    public final Map<String, String> fileMap = new HashMap<>();
    public volatile boolean downloading;
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
