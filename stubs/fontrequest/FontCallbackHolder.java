// Stand-in for androidx.core's font-request callback holder.
package fontrequest;

public class FontCallbackHolder {
    public Object callback;

    public FontCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
