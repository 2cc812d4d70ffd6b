// Stand-in for the Tencent open SDK's IUiListener.
package ui;

import com.blankj.utilcode.util.q_2;

public interface UiListener {
    void onComplete(Object response);

    void onError(q_2 error);

    void onCancel();
}
