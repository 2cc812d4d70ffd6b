// Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so every payment ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import payment.PayRequest;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public final Activity activity;
    public String lastResult;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Finishes a web-pay step for the request with the page's result text; without Alipay it is kept as the last result. */
    public static void a(PayTask task, PayRequest request, String result) {
        task.lastResult = result;
    }

    /**
     * App payment of an order string. Without Alipay the answer is the SDK's "4000" (payment
     * failed), so the order stays unpaid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not installed");
        result.put("result", "");
        return result;
    }
}
