// Stand-in for the Tencent open SDK's BaseApi: the session token and the page URL it opens.
package api;

import auth.SessionToken;

public class ApiBase {
    public SessionToken token;
    public String url;

    public ApiBase(SessionToken token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }
}
