// Stand-in for the Google sign-in provider (the SDK is not here): every login ends in the failure result.
package com.drasavel.thirdlogin;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/login/gp")
public final class GoogleLogin extends UnavailableLogin {
}
