// Stand-in for kotlinx.coroutines' IncompleteStateBox as R8 named it: wraps a state value.
package app.dispatch2;

public class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
