// Stand-in for the minified utilcode FileUtils: a(dir) creates the directory when it is missing.
package com.blankj.utilcode.util;

import java.io.File;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
