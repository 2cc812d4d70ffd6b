// Stand-in for the Alipay SDK's pay launcher; holds the page it opened.
package pay;

import biz.PageInfo;

public class PayLauncher {
    public PageInfo page;
}
