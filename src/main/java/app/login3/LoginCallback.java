package app.login3;

import loginresult.LoginResultHandler;

/**
 * The callback a third-party login provider ({@code ILoginThird}) reports to.
 */
public interface LoginCallback extends LoginResultHandler {
}
