// Stand-in for the Tencent open SDK's avatar callback bound to its ImageActivity.
package avatar;

import com.tencent.connect.avatar.ImageActivity;

public class ImageCallback {
    public final ImageActivity activity;

    public ImageCallback(ImageActivity activity) {
        this.activity = activity;
    }
}
