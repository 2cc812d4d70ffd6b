// Stand-in for the minified click helper that attaches a Kotlin (View) -> Unit function as a click listener.
package util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void setClickListener(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }
}
