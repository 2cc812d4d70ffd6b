/*
 * Single observer for three server calls, selected by kind: 0 loads the member price list into a
 * MemberViewModel, 1 handles a Google Play purchase confirmation and may consume the purchase, and
 * any other kind ends a feedback submit through FeedbackUi. onNext sends every kind to
 * handleResponse, and onError handles each kind separately.
 */
package app.ui.handlers;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.h0_2;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.GooglePayConfirmBean;
import com.drasavel.lib_http.exception.NetworkError;
import com.drasavel.math.R;
import com.drasavel.user.MemberViewModel;

import java.util.Collection;

import app.billing.PurchaseRowMapper;
import app.payment.google.GooglePayManager;
import app.user.UserSession;
import app.util.BillingErrorFactory;
import checks.Checks;
import app.report.BillingErrorReporter;

public final class ResponseObserver<T> extends SimpleObservable<T> {

    /**
     * kind fixes what target must be: 0 a MemberViewModel, 1 a Purchase, anything else a
     * FeedbackUi; a mismatch throws ClassCastException at the first callback that casts it.
     */
    public final Object target;
    public final int kind;

    public ResponseObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(Throwable error) {
        int errorStatus;
        switch (kind) {
            case 0: {
                MemberViewModel vm = (MemberViewModel) target;
                errorStatus = NetworkError.getErrorStatus(error);
                UserSession.handleLoginError(errorStatus);
                // For kind 0, 1 is posted on every failure path and 0 only when a non-empty price
                // list arrives, so observers can tell the outcomes apart.
                vm.priceLiveData.postValue(1);
                return;
            }
            case 1: {
                errorStatus = NetworkError.getErrorStatus(error);
                UserSession.handleLoginError(errorStatus);
                return;
            }
            default: {
                // Any error on a feedback submit, whatever its cause, shows the no-network hint
                // after the form is unlocked.
                FeedbackUi ui = (FeedbackUi) target;
                ui.onSubmitFinished();
                FeedbackUi.showToast(R.string.text_no_network_hint);
                return;
            }
        }
    }

    @Override
    public final void onNext(T result) {
        switch (kind) {
            case 0:
                handleResponse((ResponseObject) result);
                break;
            case 1:
                handleResponse((ResponseObject) result);
                break;
            default:
                handleResponse((ResponseObject) result);
                break;
        }
    }

    public final void handleResponse(ResponseObject response) {
        switch (kind) {
            case 0: {
                MemberViewModel vm = (MemberViewModel) target;
                if (response != null) {
                    int status = response.getStatus();
                    // A true result from handleLoginError for this status posts 1 and ends the
                    // branch before success is checked.
                    if (UserSession.handleLoginError(status)) {
                        vm.priceLiveData.postValue(1);
                        return;
                    }
                }
                // Success needs a non-null response, isSuccess, and non-null data that is a
                // non-empty collection; an empty list, for example, falls through and posts
                // nothing to either LiveData.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    Object data = response.getData();
                    Checks.checkExpression(data, "getData(...)");
                    if (!((Collection<?>) data).isEmpty()) {
                        vm.priceLiveData.postValue(0);
                        Object list = response.getData();
                        // The data is cast to ArrayList, so it must be one, not just any
                        // Collection.
                        vm.vipLiveData.postValue((java.util.ArrayList) list);
                        return;
                    }
                }
                vm.getClass();
                return;
            }
            case 1: {
                if (response != null) {
                    Purchase purchase = (Purchase) target;
                    // Consumption is tried only if the login check passes and the server reports
                    // success; any consumptionState other than 0 ends the branch.
                    if (!UserSession.handleLoginError(response.getStatus()) && response.isSuccess()) {
                        int consumptionState = ((GooglePayConfirmBean) response.getData()).getConsumptionState();
                        if (consumptionState == 0) {
                            // The server confirmed the purchase but it is not consumed yet
                            com.android.billingclient.api.a client = GooglePayManager.billingClient;
                            String purchaseToken = purchase.a();
                            // A missing token throws IllegalArgumentException before any billing
                            // call.
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            com.android.billingclient.api.e_2 consumeParams = new com.android.billingclient.api.e_2(1);
                            consumeParams.b = purchaseToken;
                            com.android.billingclient.api.a billingClient = GooglePayManager.billingClient;
                            // With no billing client, nothing is consumed and nothing is reported.
                            if (billingClient != null) {
                                PurchaseRowMapper listener = new PurchaseRowMapper(6);
                                // If a() returns false, the h_2.i result is reported with codes 2
                                // and 4 and handed directly to onConsumeResponse with the token,
                                // without going through the listener.
                                if (!billingClient.a()) {
                                    BillingErrorReporter reporter = billingClient.f;
                                    com.android.billingclient.api.d_2 errorResult = com.android.billingclient.api.h_2.i;
                                    reporter.report(BillingErrorFactory.create(2, 4, errorResult));
                                    PurchaseRowMapper.onConsumeResponse(errorResult, consumeParams.b);
                                } else if (billingClient.g(new com.android.billingclient.api.k_2(billingClient, consumeParams, listener, 0), 30000L,
                                        new android.support.v4.media.g_2(billingClient, listener, consumeParams, 12, 0), billingClient.c()) == null) {
                                    // When g returns null, the result of e() is reported with code
                                    // 25 and passed to onConsumeResponse, as in the branch above.
                                    com.android.billingclient.api.d_2 result = billingClient.e();
                                    billingClient.f.report(BillingErrorFactory.create(25, 4, result));
                                    PurchaseRowMapper.onConsumeResponse(result, consumeParams.b);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                FeedbackUi ui = (FeedbackUi) target;
                ui.onSubmitFinished();
                // Only a non-null response with status exactly 200 counts; a null response or a
                // status such as 500 shows the failure toast and keeps the screen open.
                boolean isSuccess = response == null || response.getStatus() != 200 ? false : true;
                if (isSuccess) {
                    int resId = R.string.feedback_has_been_submitted;
                    android.support.v4.media.f_2.r(h0_2.e, -1, resId, null, 0);
                    ui.activity.finish();
                } else {
                    FeedbackUi.showToast(R.string.text_submit_failed);
                }
                return;
            }
        }
    }
}
