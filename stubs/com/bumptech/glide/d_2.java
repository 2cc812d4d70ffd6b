// Stand-in for the minified coroutine-scope factory the view models call: a() = MainScope().
package com.bumptech.glide;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 {
    private d_2() {
    }

    public static CoroutineScope a() {
        return CoroutineScopeKt.MainScope();
    }

    /** Deletes the directory at path with all it holds. */
    public static void d(String path) {
        delete(new java.io.File(path));
    }

    private static void delete(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
