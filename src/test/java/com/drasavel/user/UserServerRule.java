package com.drasavel.user;

import com.drasavel.lib_http.RetrofitServiceManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.user.UserSession;
import server.MathServer;

/** The server stand-in for the user-screen tests, and a wait that keeps the main looper running. */
final class UserServerRule {
    static MathServer server;

    private UserServerRule() {
    }

    static void start() throws Exception {
        server = new MathServer();
        server.start(0);
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.baseUrl());
        UserSession.clearLogin();
    }

    static void stop() throws Exception {
        UserSession.clearLogin();
        server.shutdown();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
