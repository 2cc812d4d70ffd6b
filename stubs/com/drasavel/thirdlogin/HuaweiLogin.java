// Stand-in for the Huawei Account provider (the SDK is not here): every login ends in the failure result.
package com.drasavel.thirdlogin;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/login/hw")
public final class HuaweiLogin extends UnavailableLogin {
}
