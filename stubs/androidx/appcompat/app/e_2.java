// Stand-in for the Tencent open SDK's main-thread handler of a share (R8 name e_2): hands the prepared image to the share task.
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import sharetask.ShareTask;

public final class e_2 extends Handler {
    private final ShareTask task;

    public e_2(Looper looper, ShareTask task) {
        super(looper);
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 101 carries the image path; anything else is a failure.
        task.onResult(msg.what == 101 ? 0 : 1, msg.obj instanceof String ? (String) msg.obj : null);
    }
}
