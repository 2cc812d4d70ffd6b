// Stand-in for the QQ open SDK's QQToken: the open id and access token of a QQ login.
package qqauth;

public final class QQToken {
    public String openId;
    public String accessToken;
}
