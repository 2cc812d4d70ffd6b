// Stand-in for the minified utilcode NetworkUtils: b() tells whether a network is connected.
package com.blankj.utilcode.util;

public final class n_2 {
    private n_2() {
    }

    public static boolean b() {
        return NetworkUtils.isConnected();
    }
}
