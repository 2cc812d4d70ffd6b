// Stand-in for an R8-merged strategy base that AppUtils.createStrategy hands out.
package app.auth;

public abstract class AuthUtils {
}
