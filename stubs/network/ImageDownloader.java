// Stand-in for the Tencent open SDK's image loader of a share (no QQ here): the load task fails the share.
package network;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import sharetask.ShareTask;

public final class ImageDownloader {
    public static String cachePath;
    public final Reference<Activity> activityRef;
    public long startTime;
    public String url;
    public ShareTask callback;
    public final Runnable loadTask = () -> {
        if (callback != null) {
            callback.onResult(1, null);
        }
    };

    public ImageDownloader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
