/*
 * Tracks one payment order from creation to a final result, running all timed work on a
 * main-looper Handler. Two OrderPollTask instances are reused: pollRunnable requests the order
 * status and timeoutRunnable ends the order 28 minutes after creation, and each is removed before
 * being reposted, so at most one of each is queued. orderPending gates polling, and stopPolling
 * sets handler to null, after which scheduling posts nothing. The first constructor only stores
 * its arguments, while the second resumes an existing order.
 */
package app.payment.google;

import android.os.Handler;
import android.os.Looper;

import com.drasavel.lib_http.HttpEngine;
import com.drasavel.lib_http.bean.OrderInfoBean;
import com.drasavel.user.MemberViewModel;

/**
 * 收银台 订单流程管理
 */
public final class PayOrderTracker {
    /**
     * Raised by each OrderPollTask poll and lowered on status 52 replies; schedulePoll compares it
     * with 10.
     */
    public int pollCount;
    public final OrderPollTask pollRunnable = new OrderPollTask(this, 0);
    public final OrderPollTask timeoutRunnable = new OrderPollTask(this, 1);
    public final int payType;
    public final int goodsType;
    public final PayOrderOwner callback;
    public Handler handler;
    public OrderInfoBean order;
    public boolean orderPending;

    public PayOrderTracker(int payType, int goodsType, PayOrderOwner callback) {
        this.payType = payType;
        this.goodsType = goodsType;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public PayOrderTracker(int payType, int goodsType, OrderInfoBean orderInfo, MemberViewModel viewModel) {
        this.payType = payType;
        this.goodsType = goodsType;
        this.callback = viewModel;
        this.handler = new Handler(Looper.getMainLooper());
        long orderCreateTime = orderInfo.getOrderCreateTime();
        // orders are only resumed within 28 minutes of creation
        if ((int) (((System.currentTimeMillis() - orderCreateTime) / 1000) / 60) < 28) {
            this.order = orderInfo;
            if (payType == 0) {
                String qrCodeUrl = orderInfo.getCode_url();
                viewModel.messageLiveData.postValue(qrCodeUrl);
            }
            this.orderPending = true;
            // Resumed orders wait 3 s for the first poll, and only pay type 0 republishes its code
            // URL and arms the timeout.
            schedulePoll(3, false);
            if (payType == 0) {
                scheduleTimeout();
                return;
            }
            return;
        }
        // An order 28 or more minutes old is dropped: pay type 0 creates a new one, and other
        // types do nothing.
        if (payType == 0) {
            createOrder();
        }
    }

    public final void createOrder() {
        HttpEngine.INSTANCE.createPayOrder(this.goodsType, this.payType, new PayOrderObserver(this, 0));
    }

    /**
     * Unlike stopPolling, keeps the handler so startPolling can arm polling again later.
     */
    public final void cancelPolling() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.pollRunnable);
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.timeoutRunnable);
        }
        this.orderPending = false;
    }

    public final void startPolling() {
        this.orderPending = true;
        // Only types 0 and 2 get a timeout here, and scheduleTimeout also does nothing until an
        // order is set.
        if (this.payType == 0 || this.payType == 2) {
            scheduleTimeout();
        }
        schedulePoll(3, false);
    }

    public final void schedulePoll(int seconds, boolean immediate) {
        // after 10 polls these pay types give up and report failure
        if (this.pollCount == 10) {
            if (this.payType == 1 || this.payType == 3) {
                PayOrderOwner payOrderOwner = this.callback;
                if (payOrderOwner != null) {
                    ((MemberViewModel) payOrderOwner).onPayFinished(false);
                }
                return;
            }
        }
        OrderInfoBean orderInfoBean = this.order;
        if (orderInfoBean != null) {
            long orderCreateTime = orderInfoBean.getOrderCreateTime();
            // Minutes are truncated: an order created 27 min 59 s ago still polls, while one
            // created 28 min ago gets no new poll and nothing is reported.
            if ((int) (((System.currentTimeMillis() - orderCreateTime) / 1000) / 60) < 28) {
                if (!this.orderPending) {
                    return;
                }
                Handler handler = this.handler;
                OrderPollTask orderPollTask = this.pollRunnable;
                if (handler != null) {
                    handler.removeCallbacks(orderPollTask);
                }
                // For example, seconds 3 gives 3000 ms, and immediate true gives 0 whatever
                // seconds is.
                long delay = seconds * (immediate ? 0L : 1000L);
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.postDelayed(orderPollTask, delay);
                }
            }
        }
    }

    public final void stopPolling() {
        cancelPolling();
        this.handler = null;
    }

    public final void scheduleTimeout() {
        if (this.order == null) {
            return;
        }
        Handler handler = this.handler;
        OrderPollTask orderPollTask = this.timeoutRunnable;
        if (handler != null) {
            handler.removeCallbacks(orderPollTask);
        }
        OrderInfoBean orderInfoBean = this.order;
        long orderCreateTime = orderInfoBean.getOrderCreateTime();
        // Whole minutes make the timeout late by up to a minute: an order created 10 min 30 s ago
        // counts as 10, leaving 18 min, so the timeout fires 28 min 30 s after creation.
        int remainingMinutes = 28 - ((int) (((System.currentTimeMillis() - orderCreateTime) / 1000) / 60));
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.postDelayed(orderPollTask, remainingMinutes * 60000L);
        }
    }
}
