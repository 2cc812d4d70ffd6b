// Stand-in for the Alipay SDK's pay request (the order string and the page state).
package payment;

public class PayRequest {
    public final String orderInfo;

    public PayRequest(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
