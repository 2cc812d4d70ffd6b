// Stand-in for the default strategy R8 merged under app.state (key 0).
package app.state;

import app.auth.AuthUtils;

public class DefaultStrategy extends AuthUtils {
}
