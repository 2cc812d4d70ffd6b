// Stand-in for Play Billing's BillingClientImpl (R8 name a): d the broadcast manager, f the error reporter.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.PurchaseRowMapper;
import app.report.BillingErrorReporter;

public class a {
    public final BroadcastManager d = new BroadcastManager();
    public final BillingErrorReporter f = new BillingErrorReporter();

    /** startConnection: no Play service is reachable here, so the listener is kept and never called. */
    public Object stateListener;

    public void b(Object listener) {
        this.stateListener = listener;
    }

    /** The library version sent with a purchase (playBillingLibraryVersion). */
    public String b = "5.0.0";
    /** The handler the client's tasks report on. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** The app context (its package manager tells the proxy package version). */
    public Context e;
    /** Features the Play service supports: none, as no Play service is reachable. */
    public boolean i, k, l, n, o, p, q, s;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** isReady: never, so every call answers with a "service disconnected" result. */
    public boolean a() {
        return false;
    }

    public Handler c() {
        return c;
    }

    /** Hands a launch result to the purchases-updated listener, with no purchases. */
    public void d(d_2 result) {
        PurchaseRowMapper.onPurchasesUpdated(result, null);
    }

    /** The result that fits the connection state: disconnected. */
    public d_2 e() {
        return h_2.i;
    }

    /** Runs a service task off the calling thread. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(task);
    }
}
