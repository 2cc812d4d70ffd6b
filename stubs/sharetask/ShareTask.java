// Stand-in for the Tencent open SDK's image-prepare callback of a share: once the image is ready the share goes on.
package sharetask;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.q_2;

import qqcallback.ShareListener;
import share.ShareAction;

public final class ShareTask {
    private final ShareAction action;
    private final Bundle params;
    private final ShareListener listener;
    private final Activity activity;
    public final int kind;

    public ShareTask(ShareAction action, Bundle params, String title, String summary, ShareListener listener,
            Activity activity, int kind) {
        this.action = action;
        this.params = params;
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    /** code 0 gives the local image path; any other code is a failure. */
    public void onResult(int code, String path) {
        if (code == 0 && path != null) {
            params.putString("imageLocalUrl", path);
            action.doShare(activity, params, listener);
        } else {
            listener.onError(new q_2(-6, 0, "image could not be prepared", null));
        }
    }
}
