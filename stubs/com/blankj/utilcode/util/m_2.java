// Stand-in for utilcode's NetworkUtils network-change receiver under its R8 name: a is the shared instance that keeps the listeners.
package com.blankj.utilcode.util;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    public void register(NetworkUtils.OnNetworkStatusChangedListener listener) {
        NetworkUtils.registerNetworkStatusChangedListener(listener);
    }

    public void unregister(NetworkUtils.OnNetworkStatusChangedListener listener) {
        NetworkUtils.unregisterNetworkStatusChangedListener(listener);
    }
}
