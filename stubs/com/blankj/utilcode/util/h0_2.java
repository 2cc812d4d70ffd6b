// Stand-in for the minified utilcode ToastUtils maker (com.blankj.utilcode.util.ToastUtils): e is the default maker, a sets its gravity, c and d show a toast.
package com.blankj.utilcode.util;

public final class h0_2 {
    public static final h0_2 e = new h0_2();

    private int gravity = -1;
    private boolean durationIsLong;

    /** Gravity of the next toasts; -1 keeps the system's placement. */
    public void a(int gravity) {
        this.gravity = gravity;
    }

    /** Back to a short toast. */
    public void b() {
        this.durationIsLong = false;
    }

    /** Shows text with the default maker's settings; duration 1 is long, anything else short. */
    public static void c(CharSequence text, int duration) {
        ToastUtils toast = ToastUtils.make();
        if (e.gravity != -1) {
            toast.setGravity(e.gravity, 0, 0);
        }
        toast.setDurationIsLong(duration == 1 || e.durationIsLong);
        toast.show(text);
    }

    /** Shows a string resource as a short toast. */
    public static void d(int resId) {
        ToastUtils.showShort(resId);
    }
}
