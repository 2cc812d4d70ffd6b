// Stand-in for the Alipay SDK's auth launcher: the activity it starts from, its session and the launch status a waiter reads.
package login;

import android.app.Activity;

import biz.BizSession;

public class LoginActivityHelper {
    public Activity activity;
    public BizSession session;
    public volatile String status;
}
