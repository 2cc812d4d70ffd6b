// Stand-in for the Alipay SDK's business context: the context it runs in.
package biz;

import android.content.Context;

public class BizSession {
    public Context context;
}
