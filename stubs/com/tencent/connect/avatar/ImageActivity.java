// Stand-in for the Tencent open SDK's avatar image activity: h is its title label, v an R8 constant.
package com.tencent.connect.avatar;

import android.app.Activity;
import android.widget.TextView;

public class ImageActivity extends Activity {
    public static final int v = 0;
    public TextView h;
}
