// Stand-in for Kotlin's text helpers (kotlin.text.StringsKt) under the decompiled name: isBlank.
package app.text;

import kotlin.text.StringsKt;

public final class FileLogger {
    private FileLogger() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
