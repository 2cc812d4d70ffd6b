// Stand-in for the mode strategy R8 merged under app.state (key 1).
package app.state;

import app.auth.AuthUtils;

public class ModeStrategy extends AuthUtils {
}
