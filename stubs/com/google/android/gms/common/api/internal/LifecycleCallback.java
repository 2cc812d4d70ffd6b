// Stand-in for Play services' LifecycleCallback under its R8 member names: b() the activity, d/h/f/i/e the lifecycle steps.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallback {
    protected Activity activity;

    public Activity b() {
        return activity;
    }

    public void d(Bundle savedInstanceState) {
    }

    public void h() {
    }

    public void f() {
    }

    public void i() {
    }

    public void e() {
    }
}
