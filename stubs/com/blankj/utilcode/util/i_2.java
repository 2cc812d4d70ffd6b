// Stand-in for the minified utilcode LogUtils: a logs its arguments, e logs at a level with a tag; the fields and file writers are the ones its log-file task reads.
package com.blankj.utilcode.util;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;

public final class i_2 {
    public static final char[] a = {'V', 'D', 'I', 'W', 'E', 'A'};
    public static final String c = System.getProperty("line.separator");
    public static h_2 d;
    public static SimpleDateFormat e;

    private i_2() {
    }

    /** Logs the contents at debug level. */
    public static void a(Object... contents) {
        LogUtils.d(contents);
    }

    /** Logs the contents at the given level (2 verbose ... 7 assert) under the tag. */
    public static void e(int type, String tag, Object... contents) {
        LogUtils.log(type, tag, contents);
    }

    /** Starts a new log file with a header line naming the day. */
    public static void g(String filePath, String day) {
        d(filePath, "Date of Log: " + day + c);
    }

    /** Appends text to the log file. */
    public static void d(String filePath, String text) {
        try (FileWriter writer = new FileWriter(filePath, true)) {
            writer.write(text);
        } catch (IOException ignored) {
            // the line is dropped, as the log writer does
        }
    }
}
