/*
 * One Runnable type with two roles chosen by mode. PayOrderTracker posts a mode 0 instance on its
 * Handler to send one order-status request. It posts a mode 1 instance that ends tracking of the
 * order when the 28-minute window runs out.
 */
package app.payment.google;

import com.drasavel.lib_http.HttpEngine;
import com.drasavel.lib_http.bean.OrderInfoBean;
import com.drasavel.user.MemberViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * mode 0: poll the order status, otherwise: order timeout.
 */
public final class OrderPollTask implements Runnable {
    public final int mode;
    public final PayOrderTracker tracker;

    public OrderPollTask(PayOrderTracker tracker, int i) {
        this.mode = i;
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PayOrderTracker payOrderTracker = this.tracker;
                // Counted before the request so that schedulePoll sees the total; PayOrderObserver
                // subtracts one again when the reply has status 52.
                payOrderTracker.pollCount++;
                OrderInfoBean orderInfoBean = payOrderTracker.order;
                if (orderInfoBean != null) {
                    long orderCreateTime = orderInfoBean.getOrderCreateTime();
                    // The status lookup gets the creation month in yyyy_MM form, with
                    // Locale.ENGLISH keeping the digits fixed whatever the device locale.
                    String month = new SimpleDateFormat("yyyy_MM", Locale.ENGLISH).format(Long.valueOf(orderCreateTime));
                    HttpEngine httpEngine = HttpEngine.INSTANCE;
                    // Pay types 2, 3, 4 and 5 send "1" as the first argument, and every other type
                    // sends null.
                    String str = payOrderTracker.payType == 3 || payOrderTracker.payType == 2 || payOrderTracker.payType == 4 || payOrderTracker.payType == 5 ? "1" : null;
                    OrderInfoBean orderInfoBean2 = payOrderTracker.order;
                    httpEngine.getOrderStatus(str, orderInfoBean2.getOrderId(), month, new PayOrderObserver(payOrderTracker, 1));
                    return;
                }
                return;
            default:
                PayOrderTracker payOrderTracker2 = this.tracker;
                PayOrderOwner payOrderOwner = payOrderTracker2.callback;
                if (payOrderOwner != null) {
                    ((MemberViewModel) payOrderOwner).balanceLiveData.postValue(2);
                }
                // After 2 is posted to balanceLiveData, stopPolling removes both runnables and
                // clears the handler, so no further poll or timeout is posted for this tracker.
                payOrderTracker2.stopPolling();
                return;
        }
    }
}
