// Stand-in for the Tencent open SDK's QQShare (QQ is not here): a share reports that QQ is not installed.
package share;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.q_2;

import openapi.IUiListener;
import qqauth.QQToken;

public final class ShareAction {
    public final QQToken token;
    public String type;

    public ShareAction(QQToken token) {
        this.token = token;
    }

    public void doShare(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new q_2(-6, 0, "QQ is not installed", null));
    }

    /** The page offering QQ for download. */
    public String getDownloadUrl() {
        return "https://im.qq.com/";
    }
}
