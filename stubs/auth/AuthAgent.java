// Stand-in for the Tencent open SDK's AuthAgent.
package auth;

import api.ApiBase;

public class AuthAgent extends ApiBase {
    public static final String NAME = "com.tencent.open.agent.AgentActivity";

    public AuthAgent(SessionToken token) {
        super(token);
    }
}
