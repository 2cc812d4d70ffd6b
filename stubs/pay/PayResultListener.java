// Stand-in for the Alipay SDK's pay result callback.
package pay;

public interface PayResultListener {
    void onResult(String result);
}
