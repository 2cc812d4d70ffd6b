/*
 * Carries a pending navigation through the interceptor chain: the chain calls back either
 * onContinue, which hands the postcard to the router, or onInterrupt, which tells the caller and
 * logs the cause.
 */
package app.core;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/** Ends AppBridge.navigate once the interceptor chain has run: continue navigates, interrupt reports. */
public final class NavigationInterceptorCallback implements InterceptorCallback {
    public final int requestCode;
    public final Postcard postcard;
    public final NavigationCallback callback;
    public final ARouterConfig router;

    public NavigationInterceptorCallback(int requestCode, Postcard postcard, NavigationCallback callback, ARouterConfig router) {
        this.requestCode = requestCode;
        this.postcard = postcard;
        this.callback = callback;
        this.router = router;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // Navigates with the postcard the chain passes in, not the stored one.
        router.navigateInternal(postcard, requestCode, callback);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // The caller's callback is optional; without one an interrupted navigation is only logged.
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
        ARouterConfig.logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
    }
}
