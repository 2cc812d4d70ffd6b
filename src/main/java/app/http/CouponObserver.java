/*
 * Handles coupon and privilege responses for several requests, with the integer kind fixed at
 * construction choosing the branch in handleResponse and onError. onNext casts each item to
 * ResponseObject and hands it to handleResponse. Kinds 0 and 2 deliver a coupon bean only when it
 * is active. Kind 1 records a refresh time, saves privileges and reports true or false. The
 * remaining kinds forward the raw data when the status is exactly 200.
 */
package app.http;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.CouponBean;
import com.drasavel.lib_http.exception.NetworkError;

import app.user.UserSession;
import app.callback.CropPresenter;
import config.SharedConfig;

import java.util.List;

public final class CouponObserver<T> extends SimpleObservable<T> {
    public final CropPresenter callback;
    /**
     * 0, 1, 2 and 3 have named branches in handleResponse; any other value uses the default
     * branch, which behaves like 3.
     */
    public final int kind;

    public CouponObserver(
            final CropPresenter callback,
            final int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    public final void handleResponse(
            final ResponseObject response) {
        switch (this.kind) {
            case 0: {
                if (response != null) {
                    CouponBean bean = (CouponBean) response.getData();
                    // Only a bean whose isActive() equals 1 reaches the callback; a null bean or
                    // any other value is dropped silently, and login status is not checked on this
                    // path.
                    if (bean != null && bean.isActive() == 1) {
                        if (this.callback != null) {
                            this.callback.invoke(bean);
                        }
                    }
                }
                break;
            }
            case 1: {
                if (response != null && UserSession.handleLoginError(response.getStatus()) == false && response.isSuccess() == true) {
                    SharedConfig util = MmkvUtils.mmkvInstance;
                    // The refresh time is stored in milliseconds before the privileges are saved,
                    // and only for a successful response.
                    long time = System.currentTimeMillis();
                    MmkvUtils.getMmkv().encode("update_time", time);
                    List newList = (List) response.getData();
                    UserSession.savePrivileges(newList);
                    if (this.callback != null) {
                        // true here pairs with false in onError, so a kind 1 caller learns either
                        // outcome through the same callback.
                        this.callback.invoke(true);
                    }
                }
                break;
            }
            case 2: {
                if (response != null) {
                    CouponBean bean = (CouponBean) response.getData();
                    if (bean != null && bean.isActive() == 1) {
                        if (this.callback != null) {
                            this.callback.invoke(bean);
                        }
                    }
                }
                break;
            }
            case 3: {
                // Tests for a status of exactly 200 rather than isSuccess; on any other status, or
                // on a login error, the callback is not called.
                if (response != null && UserSession.handleLoginError(response.getStatus()) == false && response.getStatus() == 200) {
                    Object data = response.getData();
                    this.callback.invoke(data);
                }
                break;
            }
            default: {
                if (response != null && UserSession.handleLoginError(response.getStatus()) == false && response.getStatus() == 200) {
                    Object data = response.getData();
                    this.callback.invoke(data);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0: {
                // The default error handling runs first, then the mapped status is passed to the
                // login check.
                super.onError(e);
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                break;
            }
            case 1: {
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                if (this.callback != null) {
                    this.callback.invoke(false);
                }
                break;
            }
            default: {
                super.onError(e);
            }
        }
    }

    @Override
    public final void onNext(T response) {
        switch (this.kind) {
            case 0: {
                this.handleResponse((ResponseObject) response);
                break;
            }
            case 1: {
                this.handleResponse((ResponseObject) response);
                break;
            }
            case 2: {
                this.handleResponse((ResponseObject) response);
                break;
            }
            case 3: {
                this.handleResponse((ResponseObject) response);
                break;
            }
            default: {
                this.handleResponse((ResponseObject) response);
            }
        }
    }
}
