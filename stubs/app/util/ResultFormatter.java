// Stand-in for the Alipay SDK's result text builder: the failed-pay result string.
package app.util;

public final class ResultFormatter {
    private ResultFormatter() {
    }

    public static String failureResult() {
        return "resultStatus={4000};memo={};result={}";
    }
}
