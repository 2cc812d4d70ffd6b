// Stand-in for the Tencent open SDK's secure-library loader: a_4 tells whether the native library loaded (it never does here), a() tries to load it.
package com.tencent.open.web.security;

public final class JniInterface {
    public static boolean a_4;

    private JniInterface() {
    }

    public static void a() {
        a_4 = false;
    }
}
