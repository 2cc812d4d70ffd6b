// Stand-in for the QQ open SDK's IUiListener (the SDK is not here): the outcome of a QQ request.
package openapi;

import com.blankj.utilcode.util.q_2;

public interface IUiListener {
    void onComplete(Object response);

    void onError(q_2 error);

    void onCancel();
}
