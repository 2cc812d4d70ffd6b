/*
 * Reduces a failure to a status and shows a message for it. getErrorStatus gets the status by
 * classifying a Throwable through RetrofitException. error then maps such a status to a string
 * resource, which it passes to f_2.r with Gravity.CENTER.
 */
package com.drasavel.lib_http.exception;

import android.content.Context;
import android.support.v4.media.f_2;
import android.view.Gravity;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.math.R;

public class NetworkError {

    public NetworkError() {
    }

    public static int getErrorStatus(Throwable throwable) {
        RetrofitException.ResponseThrowable responseThrowable = RetrofitException.retrofitException(throwable);
        return responseThrowable.status;
    }

    public static void error(Context context, int code) {
        // Codes 22 and 37 select the login-expired text, the listed 1000-range codes the network
        // text, and -1 the system-error text. Any other status, including SERVER_ERROR 1006, shows
        // nothing.
        switch (code) {
            case 22:
            case 37:
                f_2.r(h0_2.e, Gravity.CENTER, R.string.login_expire, null, 0);
                break;
            case 1000:
            case 1001:
            case 1002:
            case 1003:
            case 1005:
                f_2.r(h0_2.e, Gravity.CENTER, R.string.please_check_network_connection, null, 0);
                break;
            case -1:
                f_2.r(h0_2.e, Gravity.CENTER, R.string.system_error, null, 0);
                break;
            default:
        }
    }

}
