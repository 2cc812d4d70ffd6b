// Stand-in for the minified utilcode LogUtils config: a is the log directory (with its trailing separator), b the file name suffix.
package com.blankj.utilcode.util;

import java.io.File;

public final class h_2 {
    public String a;
    public String b;

    public h_2() {
        File dir = Utils.getApp().getCacheDir();
        this.a = new File(dir, "log").getAbsolutePath() + File.separator;
        this.b = ProcessUtils.getCurrentProcessName();
    }
}
