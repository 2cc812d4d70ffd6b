// Stand-in for the Alipay SDK's holder of the local web-pay cache.
package paycore;

import webpay.LocalWebPayManager;

public final class FileUtils {
    public static final LocalWebPayManager localWebPayManager = new LocalWebPayManager();

    private FileUtils() {
    }
}
