// Stand-in for the WeChat SDK's QR-code sign-in factory (it replaces the AAR's class of the same name): WeChat's
// QR sign-in service is not here, so every sign-in it starts ends at once in a failure, on the main thread.
package com.tencent.mm.opensdk.diffdev;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DiffDevOAuthFactory {

    public static IDiffDevOAuth getDiffDevOAuth() {
        return new IDiffDevOAuth() {
            private final List<OAuthListener> listeners = new ArrayList<>();
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature,
                    OAuthListener listener) {
                addListener(listener);
                handler.post(() -> {
                    for (OAuthListener l : new ArrayList<>(listeners)) {
                        l.onAuthFinish(OAuthErrCode.WechatAuth_Err_NormalErr, null);
                    }
                });
                return true;
            }

            @Override
            public boolean stopAuth() {
                handler.removeCallbacksAndMessages(null);
                return true;
            }

            @Override
            public void addListener(OAuthListener listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(OAuthListener listener) {
                listeners.remove(listener);
            }

            @Override
            public void removeAllListeners() {
                listeners.clear();
            }

            @Override
            public void detach() {
                stopAuth();
                removeAllListeners();
            }
        };
    }
}
