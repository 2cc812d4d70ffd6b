// Stand-in for the Tencent open SDK's share result listener the app passes: the outcome is not used.
package qqcallback;

import com.blankj.utilcode.util.q_2;

import openapi.IUiListener;

public final class ShareListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(q_2 error) {
    }

    @Override
    public void onCancel() {
    }
}
