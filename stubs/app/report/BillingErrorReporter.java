// Stand-in for Play Billing's internal error logger (R8-renamed): records each billing log entry in the Android log.
package app.report;

import android.util.Log;

public class BillingErrorReporter {
    public void report(Object entry) {
        Log.w("BillingClient", String.valueOf(entry));
    }
}
