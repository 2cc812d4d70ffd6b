// Stand-in for the Alipay SDK's download-result callback: target is the manager it reports to.
package reporting;

import webpay.LocalWebPayManager;

public class ResultReporter {
    public final Object target;

    public ResultReporter(Object target) {
        this.target = target;
    }

    /** The download finished: the manager is no longer downloading. */
    public void finishDownload() {
        if (target instanceof LocalWebPayManager) {
            ((LocalWebPayManager) target).downloading = false;
        }
    }
}
