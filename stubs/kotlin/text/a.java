// Stand-in for Kotlin's minified StringsKt facade (R8 name kotlin.text.a): hands on to kotlin.text.StringsKt.
package kotlin.text;

import java.util.List;

public final class a {
    private a() {
    }

    /** lastIndexOf(string); the mask argument marks the defaulted start index and ignoreCase. */
    public static int E(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    /** split(delimiters) with the default ignoreCase and limit. */
    public static List<String> H(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim() */
    public static CharSequence J(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** equals, case sensitive */
    public static boolean z(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
