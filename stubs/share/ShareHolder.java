// Stand-in for the Tencent open SDK's AuthAgent as its UI-opening task holds it: app id and key, and the activity it opens from (a weak reference).
package share;

import java.lang.ref.Reference;

import auth.AuthAgent;
import auth.SessionToken;

public class ShareHolder extends AuthAgent {
    public static String appId;
    public static String appKey;
    public Reference activityRef;

    public ShareHolder(SessionToken token) {
        super(token);
    }
}
