package loginresult;

import com.drasavel.baseframework.user.LoginThirdResult;

/**
 * Receives the outcome of a third-party login provider.
 */
public interface LoginResultHandler {
    void handleLoginResult(LoginThirdResult result);
}
