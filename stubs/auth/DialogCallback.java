// Stand-in for the Tencent open SDK's dialog listener: an error, a bare signal, or a message from the page.
package auth;

import com.blankj.utilcode.util.q_2;

public interface DialogCallback {
    void onError(q_2 error);

    void onSignal();

    void onMessage(String message);
}
