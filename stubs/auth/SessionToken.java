// Stand-in for the Tencent open SDK's QQToken: app id, access token and open id.
package auth;

public class SessionToken {
    public String appId;
    public String accessToken;
    public String openId;

    public SessionToken(String appId) {
        this.appId = appId;
    }
}
