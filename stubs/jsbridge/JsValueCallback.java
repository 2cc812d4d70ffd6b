// Stand-in for the Alipay SDK's JavaScript result callback; the value is ignored.
package jsbridge;

import android.webkit.ValueCallback;

public class JsValueCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
