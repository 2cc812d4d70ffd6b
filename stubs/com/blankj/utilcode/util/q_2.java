// Stand-in for the Tencent open SDK's UiError under its R8 name: an error code, a kind, a message and a detail.
package com.blankj.utilcode.util;

public final class q_2 {
    public final int errorCode;
    public final int kind;
    public final String errorMessage;
    public final String errorDetail;

    public q_2(int errorCode, int kind, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.kind = kind;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
