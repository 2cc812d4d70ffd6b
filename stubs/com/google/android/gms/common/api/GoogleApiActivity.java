// Stand-in for Play services' GoogleApiActivity (resolution host); b is its R8 constant.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static final int b = 0;
}
