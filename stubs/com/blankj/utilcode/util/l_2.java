// Stand-in for utilcode's posted register/unregister task of the network receiver (R8 name l_2): mode 0 registers, 1 unregisters.
package com.blankj.utilcode.util;

public final class l_2 implements Runnable {
    private final m_2 receiver;
    private final NetworkUtils.OnNetworkStatusChangedListener listener;
    private final int mode;

    public l_2(m_2 receiver, NetworkUtils.OnNetworkStatusChangedListener listener, int mode) {
        this.receiver = receiver;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            receiver.register(listener);
        } else {
            receiver.unregister(listener);
        }
    }
}
