/*
 * Packs many unrelated small jobs into one Runnable: opcode picks a branch in run(), and target
 * and payload carry that branch's inputs, cast to whatever types the branch expects. Jobs include
 * handing task results to listeners under their locks, initializing router interceptors, stopping
 * an activity through reflection, billing and sign-in callbacks, auth dialogs, and wrappers that
 * run another Runnable and then signal or schedule something. Any opcode without its own case,
 * such as the 29 set by the EventBus constructor, falls to the default branch, which delivers one
 * queued post. Every Throwable leaving a branch is rethrown unchanged through rethrow$.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.y_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.open.web.security.JniInterface;

import app.billing.PurchaseRowMapper;
import app.billing.TokenBlobMapper;
import app.billing.TransportContextMapper;
import app.task.ExecutorListener;
import app.util.BillingErrorFactory;
import app.util.EventLogger;
import app.util.ResultFormatter;
import auth.AuthAgent;
import auth.AuthDialog;
import auth.DialogCallback;
import avatar.ImageCallback;
import biz.PageInfo;
import completion.CompleteListenerHolder;
import connection.FailedClientResult;
import app.report.BillingErrorReporter;
import core.EventBus;
import core.PendingPost;
import download.DownloadDialog;
import executor.SerialExecutor;
import network.NetworkMonitor;
import openapi.IUiListener;
import pay.PayLauncher;
import pay.PayResultListener;
import qqauth.QQToken;
import queue.PostQueue;
import recreate.ActivityRecreator;
import recreate.RecreationCallbacks;
import report.DataReporter;
import routing.RouteRegistry;
import sdklog.SdkLogger;
import shareapi.ParamsProvider;
import signin.SignInClientBuilder;
import stats.StatManager;
import tasks.OnCompleteListener2;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task2;
import threading.DefaultThreadFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int opcode;
    /**
     * Its type depends on opcode; a value of the wrong type fails with ClassCastException when
     * run() casts it.
     */
    public final Object target;
    public final Object payload;

    /**
     * Takes opcode first; the constructor further down takes the same values with payload first
     * and opcode last, so callers must match the order of the one they use.
     */
    public TaskRunnable(int opcode, Object target, Object payload) {
        this.opcode  = opcode;
        this.target  = target;
        this.payload = payload;
    }

    /**
     * Opcode 29 has no case of its own, so run() goes to the default branch and delivers one post
     * from this new queue to the bus.
     */
    public TaskRunnable(EventBus eventBus){
        this.opcode = 29;
        this.target = eventBus;
        this.payload = new PostQueue(18, 0);
    }

    public TaskRunnable(Object payload, Object target, int opcode) {
        this.opcode  = opcode;
        this.payload = payload;
        this.target  = target;
    }

    /**
     * Reads and calls the holder's listener while holding the holder's lock; a null listener means
     * nothing is delivered.
     */
    private final void notifyTaskComplete() {
        Object obj = ((CompleteListenerHolder) target).lock;
        synchronized (obj) {
            OnCompleteListener onCompleteListener = ((CompleteListenerHolder) target).listener;
            if (onCompleteListener != null) {
                onCompleteListener.a((Task) payload);
            }
        }
    }

    /**
     * Used for opcode 22; the holder's listener must be an OnCompleteListener2 here, just as
     * opcodes 23 and 24 need a failure or success listener in the same field.
     */
    private final void deliverComplete() {
        Object obj = ((ExecutorListener) target).lock;
        synchronized (obj) {
            if ((OnCompleteListener2) ((ExecutorListener) target).listener != null) {
                ((OnCompleteListener2) ((ExecutorListener) target).listener).onComplete((Task2) payload);
            }
        }
    }

    /**
     * Hands the listener the task's exception, not the task itself.
     */
    private final void deliverFailure() {
        Object obj = ((ExecutorListener) target).lock;
        synchronized (obj) {
            if ((OnFailureListener) ((ExecutorListener) target).listener != null) {
                ((OnFailureListener) ((ExecutorListener) target).listener).onFailure(((Task2) payload).getException());
            }
        }
    }

    /**
     * Hands the listener the task's result, not the task itself.
     */
    private final void deliverSuccess() {
        Object obj = ((ExecutorListener) target).lock;
        synchronized (obj) {
            if ((OnSuccessListener) ((ExecutorListener) target).listener != null) {
                ((OnSuccessListener) ((ExecutorListener) target).listener).onSuccess(((Task2) payload).getResult());
            }
        }
    }

    @Override
    public final void run() {
        try {
            switch (opcode) {
                case 0: {
                    // Both paths pass target to the connection helper; with DEBUG on, payload must
                    // also be a ComponentName or the cast fails before the helper runs.
                    boolean bl = MediaBrowserImplSelector.DEBUG;
                    Object object = target;
                    if (!bl) {
                        ServiceConnectionHelper.handleConnection(object);
                        throw null;
                    }
                    Objects.toString((ComponentName) payload);
                    ServiceConnectionHelper.handleConnection(object);
                    throw null;
                }
                // Stores target as the callbacks' token.
                case 1:
                    ((RecreationCallbacks) payload).token = target;
                    return;
                // Payload is the Application and target the callbacks it unregisters.
                case 2: {
                    Object object = payload;
                    Object object2 = target;
                    ((Application)object).unregisterActivityLifecycleCallbacks((RecreationCallbacks) object2);
                    return;
                }
                // Target is the activity token and payload the object the stop method is invoked
                // on.
                case 3: {
                    Object token = target;
                    Object activityThread = payload;
                    try {
                        // The three-parameter method is preferred when present; otherwise the
                        // two-parameter one is invoked, and if that is null too the
                        // NullPointerException is swallowed by the handler below, since its class
                        // is not exactly RuntimeException.
                        Method stopMethod = ActivityRecreator.performStopActivity3ParamsMethod;
                        if (stopMethod != null) {
                            stopMethod.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException exception) {
                        // only a plain "Unable to stop" failure is passed on, other runtime failures are ignored
                        if (exception.getClass() == RuntimeException.class && exception.getMessage() != null
                                && exception.getMessage().startsWith("Unable to stop")) {
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        // any other failure is ignored
                    }
                    return;
                }
                // Instantiates and initializes every registered interceptor class, then marks
                // interceptor setup as done and wakes threads waiting on the lock.
                case 4: {
                    UniqueKeyTreeMap object = RouteRegistry.interceptorsIndex;
                    // A null or empty index returns at once, so the done flag is not set and no
                    // waiter is notified.
                    boolean bl = object != null && !object.isEmpty() ? false : true;
                    if (bl) return;
                    for (Map.Entry entry : (Set<Map.Entry>) object.entrySet()) {
                        Class clazz = (Class) entry.getValue();
                        try {
                            // getConstructor finds only a public no-argument constructor; a class
                            // without one fails here and, through the handler below, stops the
                            // whole setup.
                            IInterceptor iInterceptor = (IInterceptor) clazz.getConstructor().newInstance();
                            Context context = (Context) payload;
                            iInterceptor.init(context);
                            RouteRegistry.interceptors.add(iInterceptor);
                        } catch (Exception exception) {
                            String message = "ARouter::ARouter init interceptor error! name = [" + clazz.getName() + "], reason = [" + exception.getMessage() + "]";
                            // The first failure ends the loop, so later interceptors are not
                            // created and the done flag stays unset.
                            throw new HandlerException(message);
                        }
                    }
                    // The flag is set before notifyAll, so a waiter that wakes and checks it sees
                    // true.
                    RouteRegistry.interceptorHasInit = true;
                    com.alibaba.android.arouter.launcher.ARouter.logger.info("ARouter::", "ARouter interceptors init over.");
                    // notifyAll must be called while holding the lock's monitor, or it throws
                    // IllegalMonitorStateException.
                    synchronized (RouteRegistry.interceptorInitLock) {
                        RouteRegistry.interceptorInitLock.notifyAll();
                    }
                    return;
                }
                // Payload is the callback that was registered with the target's connectivity
                // manager.
                case 6:
                    ((NetworkMonitor) target).connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) payload);
                    return;
                case 7:
                    ((View) payload).setEnabled(true);
                    return;
                // Saves the RPC result in a static field; on any Throwable it stores a failed
                // result instead, whose code text ends with the stack trace.
                case 8:
                    try {
                        DataReporter.lastResult = ((DataReporter) target).rpcService.reportData((DataReportRequest) payload);
                    } catch (Throwable throwable) {
                        DataReportResult result = new DataReportResult();
                        DataReporter.lastResult = result;
                        result.success = false;
                        StringWriter stringWriter = new StringWriter();
                        throwable.printStackTrace(new PrintWriter(stringWriter));
                        result.resultCode = "static data rpc upload error, " + stringWriter.toString();
                        stringWriter = new StringWriter();
                        throwable.printStackTrace(new PrintWriter(stringWriter));
                        stringWriter.toString();
                    }
                    return;
                // Only acts when a page exists and its activity was never created; a null page
                // does nothing.
                case 9: {
                    PayLauncher launcher = (PayLauncher) target;
                    PageInfo pageInfo = launcher.page;
                    if (pageInfo != null && !pageInfo.activityCreated) {
                        EventLogger.logEvent(pageInfo, "biz", "ErrActNotCreated", "");
                        // Logging always happens; marking the page finished and reporting failure
                        // to the listener happen only when abortOnError is set.
                        if (StatManager.getInstance().abortOnError) {
                            launcher.page.finished = true;
                            String result = ResultFormatter.failureResult();
                            ((PayResultListener) payload).onResult(result);
                        }
                    }
                    return;
                }
                // The condition variable is opened in finally, so a thread blocked on it is
                // released even when the runnable throws; the exception still leaves run().
                case 10: {
                    Object object = target;
                    try {
                        ((Runnable) payload).run();
                    } finally {
                        ((ConditionVariable) object).open();
                    }
                    return;
                }
                // Reports an error built from the fixed result h_2.j, then passes the same result
                // with no details to the static response handler; target still has to be a
                // TransportContextMapper or the cast throws.
                case 11: {
                    com.android.billingclient.api.a client = (com.android.billingclient.api.a) payload;
                    TransportContextMapper callback = (TransportContextMapper) target;
                    BillingErrorReporter logger = client.f;
                    com.android.billingclient.api.d_2 result = com.android.billingclient.api.h_2.j;
                    logger.report(BillingErrorFactory.create(24, 8, result));
                    TransportContextMapper.onSkuDetailsResponse(result, null);
                    return;
                }
                // Same pattern as opcode 11 with a different second code, and passes records from
                // zzu.m() instead of null.
                case 12: {
                    com.android.billingclient.api.a client = (com.android.billingclient.api.a) payload;
                    TokenBlobMapper callback = (TokenBlobMapper) target;
                    BillingErrorReporter logger = client.f;
                    com.android.billingclient.api.d_2 result = com.android.billingclient.api.h_2.j;
                    logger.report(BillingErrorFactory.create(24, 9, result));
                    zzu records = zzu.m();
                    TokenBlobMapper.logPurchaseHistory(result, records);
                    return;
                }
                // Payload is a future and target an optional callback; an unfinished future is
                // cancelled with interruption, and only then does the callback run.
                case 13: {
                    Future future = (Future) payload;
                    Runnable object = (Runnable) target;
                    // A future that is already done or cancelled is left alone and the callback is
                    // not run.
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        int ignoredLevel = zzb.a;
                        Log.isLoggable("BillingClient", 5);
                        if (object != null) {
                            object.run();
                        }
                    }
                    return;
                }
                // The result in target goes to the purchase handler with no purchase list only
                // when field a_4 of the client's listener holder is non-null; otherwise nothing is
                // delivered.
                case 14: {
                    com.android.billingclient.api.a client = (com.android.billingclient.api.a) payload;
                    com.android.billingclient.api.d_2 result = (com.android.billingclient.api.d_2) target;
                    if (((com.android.billingclient.api.i_2) client.d.c).a_4 != null) {
                        PurchaseRowMapper.onPurchasesUpdated(result, null);
                    } else {
                        int ignoredState = com.android.billingclient.api.i_2.e;
                        int ignoredLevel = zzb.a;
                        Log.isLoggable("BillingClient", 5);
                    }
                    return;
                }
                case 15: {
                    t_2 object = (t_2) target;
                    y_2.c.remove(object);
                    return;
                }
                // The lowered priority is not restored afterwards, so it stays on this thread for
                // whatever runs on it next.
                case 16:
                    // Set before the task runs on this thread.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    ((Runnable) payload).run();
                    return;
                // Runs the payload under the factory's settings and hands any Throwable to its
                // strategy instead of letting it leave run().
                case 17: {
                    DefaultThreadFactory object = (DefaultThreadFactory) target;
                    // The policy is set on the current thread and kept, so any network access on
                    // it kills the process, not only during this task.
                    if (object.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                                .penaltyDeath().build());
                    }
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable throwable) {
                        object.uncaughtThrowableStrategy.handle(throwable);
                    }
                    return;
                }
                // Target's fields f, g and d and payload's fields b and c drive the flow; every
                // path below ends by disconnecting f exactly once.
                case 18: {
                    zact object = (zact) target;
                    zak zak = (zak) payload;
                    SignInClientBuilder clientBuilder = zact.h;
                    ConnectionResult connectionResult = zak.b;
                    // When the outer result passes l(), the nested result from field c is checked
                    // the same way before anything is handed to g.
                    if (connectionResult.l()) {
                        zav zav = zak.c;
                        Preconditions.f(zav);
                        ConnectionResult connectionResult2 = zav.c;
                        // A nested result that fails l() is logged as wtf, passed to g.c, and f is
                        // disconnected before the early return.
                        if (!connectionResult2.l()) {
                            String resultText = String.valueOf(connectionResult2);
                            Exception exception = new Exception();
                            Log.wtf("SignInCoordinator",
                                    "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                            object.g.c(connectionResult2);
                            object.f.disconnect();
                            return;
                        }
                        zacs zacs = object.g;
                        IBinder iBinder = zav.b;
                        IAccountAccessor accessor = null;
                        // A null binder leaves the accessor null and passes it on as null.
                        if (iBinder != null) {
                            int stubValue = IAccountAccessor.Stub.a;
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            // queryLocalInterface returns the local object when the binder lives
                            // in this process; otherwise a zzw wrapper is built around the binder.
                            accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new zzw(iBinder);
                        }
                        zacs.b(accessor, object.d);
                    } else {
                        // A failing outer result goes to g.c without reading the nested one.
                        object.g.c(connectionResult);
                    }
                    object.f.disconnect();
                    return;
                }
                case 20: {
                    // Does nothing unless the target's flag a is set.
                    if (!((zap) target).a) {
                        return;
                    }
                    ConnectionResult connectionResult = ((FailedClientResult) payload).result;
                    // When i() holds, the result's pending intent is launched through
                    // GoogleApiActivity together with the failing client's id.
                    if (connectionResult.i()) {
                        LifecycleCallback callback = (zap) target;
                        Activity activity = callback.b();
                        PendingIntent resolution = connectionResult.c;
                        Preconditions.f(resolution);
                        int clientId = ((FailedClientResult) payload).clientId;
                        int ignoredActivityValue = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolution);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        // Request code 1 is the code that will come back with the activity result.
                        activity.startActivityForResult(intent, 1);
                        return;
                    }
                    LifecycleCallback callback = (zap) target;
                    callback.b();
                    int errorCode = connectionResult.b;
                    throw null;
                }
                case 21:
                    notifyTaskComplete();
                    return;
                case 22:
                    deliverComplete();
                    return;
                case 23:
                    deliverFailure();
                    return;
                case 24:
                    deliverSuccess();
                    return;
                // JniInterface.a_4 picks the dialog: when set, an auth dialog opens with the URL
                // from task field b; otherwise a download dialog opens with the agent's own URL.
                case 25: {
                    boolean bl = JniInterface.a_4;
                    Object object = target;
                    Object object2 = payload;
                    if (bl) {
                        Activity activity = (Activity) object2;
                        g_2 task = (g_2) object;
                        String url = (String) task.b;
                        IUiListener listener = (IUiListener) task.c;
                        ParamsProvider api = (AuthAgent) task.d;
                        String agentName = AuthAgent.NAME;
                        QQToken token = api.token;
                        Dialog dialog = new AuthDialog(activity, url, listener, token);
                        // A dialog is shown only while the activity is not finishing; in that case
                        // it is built but not shown.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    } else {
                        SdkLogger.info("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                        Object current = DownloadDialog.current;
                        Activity activity = (Activity) object2;
                        g_2 task = (g_2) object;
                        ParamsProvider api = (AuthAgent) task.d;
                        String agentName = AuthAgent.NAME;
                        String url = api.getUrl();
                        IUiListener listener = (IUiListener) task.c;
                        QQToken token = ((AuthAgent) task.d).token;
                        Dialog dialog = new DownloadDialog(activity, url, listener, token);
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    }
                    return;
                }
                // Payload is the URL that timed out; it must be non-null, since equals is called
                // on it.
                case 26: {
                    String timeoutUrl = (String) payload;
                    AuthDialog object = (AuthDialog) target;
                    SdkLogger.debug("openSDK_LOG.AuthDialog", "-->timeoutUrl: " + timeoutUrl + " | mRetryUrl: " + object.retryUrl);
                    // Only a timeout for the URL the dialog is currently retrying reports error
                    // 9002 and dismisses the dialog; other timeouts are only logged.
                    if (timeoutUrl.equals(object.retryUrl)) {
                        DialogCallback dialogCallback = object.callback;
                        String retryUrl = object.retryUrl;
                        dialogCallback.onError(new q_2(9002, 1,
                                "\u8bf7\u6c42\u9875\u9762\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01", retryUrl));
                        object.dismiss();
                    }
                    return;
                }
                case 27: {
                    ImageActivity object = ((ImageCallback) target).activity;
                    String component = (String) payload;
                    int ignoredActivityValue = ImageActivity.v;
                    // "&amp;" is replaced last so already-escaped text is decoded only once. For
                    // example, "&amp;lt;" becomes "&lt;", not "<".
                    String text = component.replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&quot;", "\"")
                            .replaceAll("&#39;", "'").replaceAll("&amp;", "&");
                    // Empty decoded text leaves the view's text and visibility unchanged.
                    if (!"".equals(text)) {
                        object.h.setText(text);
                        object.h.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // scheduleNext runs in finally, so the executor moves on to its next task even
                // when this one throws.
                case 28: {
                    Object object = target;
                    try {
                        ((Runnable) payload).run();
                    } finally {
                        ((SerialExecutor) object).scheduleNext();
                    }
                    return;
                }
                // Any opcode without its own case lands here, with payload as the queue and target
                // as the bus.
                default: {
                    PendingPost component = ((PostQueue) payload).poll();
                    // An empty queue means a post was scheduled without a matching entry, so this
                    // fails rather than delivering nothing.
                    if (component == null) {
                        throw new IllegalStateException("No pending post available");
                    }
                    ((EventBus) target).deliver(component);
                    return;
                }
            }
        }catch(Throwable e){
            // Throwables are passed on as they are, not wrapped, so callers see the branch's own
            // exception type.
            throw rethrow$(e);
        }
    }

    /**
     * Casting to a type variable is unchecked and erased, so a checked Throwable can be thrown
     * without being declared; the method never returns, and the RuntimeException return type only
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thr) throws T {
        throw (T) thr;
    }
}
