// Stand-in for the minified Observer wrapper around a Kotlin function (kind = the call site's number).
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function1<? super T, ?> function;
    public final int kind;

    public CallbackObserver(Function1<? super T, ?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
