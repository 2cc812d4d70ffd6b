// Stand-in for the Tencent open SDK's pending browser-auth requests, keyed by serial number.
package openauth;

import java.util.HashMap;
import java.util.Map;

public class AuthTokenManager {
    public static AuthTokenManager instance;
    public static int serialCounter;
    public final Map<String, Object> requests = new HashMap<>();
}
