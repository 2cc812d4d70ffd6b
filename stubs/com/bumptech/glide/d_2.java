// Stand-in for a minified helper R8 placed in Glide's package: d(path) deletes a directory tree.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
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
