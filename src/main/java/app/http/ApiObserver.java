/*
 * Passes each response of a request through one of several handlers, chosen by the integer kind
 * fixed at construction, so one observer class serves several calls. onNext casts every item to
 * ResponseObject and hands it to handleResponse, and onError handles transport failures by the
 * same kind. handleResponse passes every non-null response status to UserSession.handleLoginError
 * before acting on it. Depending on kind, it stores the app config in a static field and MMKV,
 * saves or clears the user's privilege list, or just invokes the callback.
 */
package app.http;

import com.drasavel.baseframework.bean.AppConfigBean;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.LoginInfoBean;
import com.drasavel.lib_http.exception.NetworkError;

import app.user.UserSession;
import app.callback.VoidCallback;
import config.SharedConfig;

import java.util.ArrayList;
import java.util.List;

public final class ApiObserver<T> extends SimpleObservable<T> {
    public final VoidCallback callback;
    /**
     * Selects the branch in handleResponse and onError; 0, 1 and 2 have their own handling and any
     * other value falls to the default branch.
     */
    public final int kind;

    public ApiObserver(
            final VoidCallback callback,
            final int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    public final void handleResponse(
            final ResponseObject response) {
        switch (this.kind) {
            case 0: {
                // Null is checked first so getStatus is safe, and because of short-circuiting
                // isSuccess is read only when handleLoginError returns false.
                if (response != null && UserSession.handleLoginError(response.getStatus()) == false && response.isSuccess() == true) {
                    Object object = response.getData();
                    AppConfigBean bean = (AppConfigBean) object;
                    com.blankj.utilcode.util.d_2.h = bean;
                    MmkvUtils.getMmkv().remove("app_config");
                    MmkvUtils.getMmkv().encode("app_config", bean);
                    if (this.callback != null) {
                        this.callback.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (response != null) {
                    // When handleLoginError returns true, the stored user record is loaded, given
                    // an empty privilege list and written back, so no stale privileges remain; a
                    // new LoginInfoBean is used if nothing is stored.
                    if (UserSession.handleLoginError(response.getStatus()) == true) {
                        SharedConfig util = MmkvUtils.mmkvInstance;
                        LoginInfoBean bean = (LoginInfoBean) MmkvUtils.getParcelable("user_info", LoginInfoBean.class, new LoginInfoBean());
                        bean.setPrivilegeCollection(new ArrayList());
                        MmkvUtils.getMmkv().encode("user_info", bean);
                    } else if (response.isSuccess() == true) {
                        List newList = (List) response.getData();
                        UserSession.savePrivileges(newList);
                        this.callback.invoke();
                    }
                }
                break;
            }
            case 2: {
                // Same privilege save as kind 1, but a login error leaves the stored privileges
                // untouched.
                if (response != null && UserSession.handleLoginError(response.getStatus()) == false && response.isSuccess() == true) {
                    List newList = (List) response.getData();
                    UserSession.savePrivileges(newList);
                    this.callback.invoke();
                }
                break;
            }
            default: {
                // Only a login error stops the callback; a null response or an unsuccessful status
                // still invokes it.
                if (response != null && UserSession.handleLoginError(response.getStatus()) == true) {
                    return;
                }
                this.callback.invoke();
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0: {
                // The callback runs even on a network failure, so the caller continues without a
                // fresh config.
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            }
            case 1: {
                // The throwable is mapped to a status code, so login failures raised as errors
                // take the same path as response statuses.
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                return;
            }
            case 2: {
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                return;
            }
            default:
                super.onError(e);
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
            default: {
                this.handleResponse((ResponseObject) response);
            }
        }
    }
}
