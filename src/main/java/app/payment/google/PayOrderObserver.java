/*
 * Handles HTTP replies for one PayOrderTracker, with the mode fixed at construction choosing the
 * handling; onNext passes every reply to handleResponse whatever the mode. The modes form a chain:
 * a mode 0 reply to createPayOrder stores the order and starts polling, each OrderPollTask poll is
 * answered by a mode 1 observer, and a SUCCESS status starts a privilege-list request handled in
 * mode 2. Errors go to onError, which in mode 1 chooses between retrying and stopping.
 */
package app.payment.google;

import app.user.UserSession;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.lib_http.HttpEngine;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.OrderInfoBean;
import com.drasavel.lib_http.bean.OrderStatusBean;
import com.drasavel.lib_http.exception.NetworkError;
import com.drasavel.math.R;
import com.drasavel.user.MemberViewModel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * mode 0: create order, 1: order status, otherwise: privilege list.
 */
public final class PayOrderObserver<T> extends SimpleObservable<T> {
    public final int mode;
    public final PayOrderTracker tracker;


    public PayOrderObserver(PayOrderTracker tracker, int i) {
        super();
        this.mode = i;
        this.tracker = tracker;
    }

    public final void handleResponse(ResponseObject object) {
        int mode = this.mode;
        PayOrderTracker tracker = this.tracker;
        switch (mode) {
            case 0:
                // When handleLoginError returns true nothing about the order is stored. Status 37
                // also clears loginInfo and the stored user_info, user_token and user_account_id
                // keys, but only when the tracker has a callback.
                if (object != null && UserSession.handleLoginError(object.getStatus())) {
                    if (object.getStatus() == 37 && tracker.callback != null) {
                        UserSession.loginInfo = null;
                        MmkvUtils.getMmkv().remove("user_info");
                        MmkvUtils.getMmkv().remove("user_token");
                        MmkvUtils.getMmkv().remove("user_account_id");
                    }
                } else if (object != null) {
                    // Statuses 53 and 55 each show a fixed string resource and leave the tracker
                    // untouched, so no polling starts.
                    if (object.getStatus() == 53) {
                        android.support.v4.media.f_2.r(h0_2.e, -1, R.string.text_order_limit_tip, null, 0);
                    } else if (object.getStatus() == 55) {
                        android.support.v4.media.f_2.r(h0_2.e, -1, R.string.text_repeat_purchase, null, 0);
                    } else if (object.isSuccess() && object.getData() != null) {
                        // orderPending must be set before schedulePoll, which returns early while
                        // it is false.
                        tracker.orderPending = true;
                        tracker.order = (OrderInfoBean) object.getData();
                        int goodsType = tracker.goodsType;
                        PayOrderOwner payOrderOwner = tracker.callback;
                        int payType = tracker.payType;
                        // Pay type 1 goes to handlePayResult only with a WeChat bean. Without one
                        // it falls into the next branch, fails the 0/2/5 test there and nothing
                        // further happens, so the order is stored but never polled.
                        if (payType == 1 && ((OrderInfoBean) object.getData()).getWeChatPayBean() != null) {
                            if (payOrderOwner != null) {
                                OrderInfoBean bean = (OrderInfoBean) object.getData();
                                ((MemberViewModel) payOrderOwner).handlePayResult(payType, goodsType, bean);
                            }
                        } else if (payType != 3 && payType != 4) {
                            if (payType == 0 || payType == 2 || payType == 5) {
                                String codeUrl = ((OrderInfoBean) object.getData()).getCode_url();
                                // The timeout is armed only when a code URL arrives, but the
                                // 3-second poll below is scheduled for types 0, 2 and 5 even when
                                // the URL is null.
                                if (payOrderOwner != null && codeUrl != null) {
                                    ((MemberViewModel) payOrderOwner).messageLiveData.postValue(codeUrl);
                                    tracker.scheduleTimeout();
                                }
                                tracker.schedulePoll(3, false);
                            }
                        } else if (payOrderOwner != null) {
                            OrderInfoBean bean = (OrderInfoBean) object.getData();
                            ((MemberViewModel) payOrderOwner).handlePayResult(payType, goodsType, bean);
                        }
                    }
                }
                return;
            case 1:
                if (object != null) {
                    UserSession.handleLoginError(object.getStatus());
                    if (object.getStatus() == 52) {
                        // Status 52 undoes the increment made by OrderPollTask, so such replies
                        // never count toward the ten-poll limit, and the next poll waits 6 s
                        // instead of 3.
                        tracker.pollCount--;
                        if (tracker.orderPending) {
                            tracker.schedulePoll(6, false);
                        }
                    } else if (object.getStatus() != 22 && object.getStatus() != 37) {
                        if (object.isSuccess() && object.getData() != null) {
                            if ("SUCCESS".equals(((OrderStatusBean) object.getData()).getOrderStatus())) {
                                // Polling stops before the privilege fetch, so no further status
                                // request is posted for a paid order.
                                tracker.stopPolling();
                                // A new observer in mode 2 fetches privileges. onPayFinished(true)
                                // fires only after they are saved.
                                HttpEngine.INSTANCE.getPrivilegeList(new PayOrderObserver(tracker, 2));
                            } else if (tracker.orderPending) {
                                tracker.schedulePoll(3, false);
                            }
                        }
                    } else {
                        tracker.stopPolling();
                    }
                }
                return;
            default:
                // Privileges are saved and the callback is told only for a successful reply whose
                // status handleLoginError does not flag; any other reply leaves the payment
                // unreported.
                if (object != null && !UserSession.handleLoginError(object.getStatus()) && object.isSuccess()) {
                    Object data = object.getData();
                    UserSession.savePrivileges((List) data);
                    PayOrderOwner payOrderOwner = tracker.callback;
                    if (payOrderOwner != null) {
                        ((MemberViewModel) payOrderOwner).onPayFinished(true);
                    }
                }
                return;
        }
    }

    @Override // com.drasavel.lib_http.adapter.SimpleObservable
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                // A create-order failure is reported, by posting 1, only for pay type 0; other
                // types post nothing to the view model.
                if (this.tracker.payType == 0) {
                    PayOrderOwner payOrderOwner = this.tracker.callback;
                    if (payOrderOwner != null) {
                        MemberViewModel memberViewModel = (MemberViewModel) payOrderOwner;
                        memberViewModel.balanceLiveData.postValue(1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                // Connection, timeout and unknown-host failures retry in 3 s. Any other error
                // stops polling for good, since stopPolling clears the handler and later
                // schedulePoll calls post nothing.
                if ((e instanceof ConnectException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException)) {
                    this.tracker.schedulePoll(3, false);
                    return;
                } else {
                    this.tracker.stopPolling();
                    return;
                }
            default:
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                return;
        }
    }

    @Override // com.drasavel.lib_http.adapter.SimpleObservable
    public final void onNext(T obj) {
        switch (this.mode) {
            case 0:
                ResponseObject responseObject = (ResponseObject) obj;
                handleResponse(responseObject);
                return;
            case 1:
                ResponseObject responseObject2 = (ResponseObject) obj;
                handleResponse(responseObject2);
                return;
            default:
                ResponseObject responseObject3 = (ResponseObject) obj;
                handleResponse(responseObject3);
                return;
        }
    }
}
