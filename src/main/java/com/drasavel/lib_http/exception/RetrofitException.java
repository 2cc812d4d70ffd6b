/*
 * Classifies a failed call into a ResponseThrowable carrying a numeric status and, in most
 * branches, a fixed message. HTTP errors, parse errors, connection failures, TLS handshake
 * failures and everything else each get a status from ERROR. For HTTP 429, 401 and 500, the
 * server's error body may supply its own status instead. NetworkError.getErrorStatus reads that
 * status, and NetworkError.error turns it into a message.
 */
package com.drasavel.lib_http.exception;

import com.blankj.utilcode.util.i_2;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.drasavel.lib_http.ResponseObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import routing.GuardUtils;

import retrofit2.HttpException;

public class RetrofitException {
    private static final int FORBIDDEN = 403;
    private static final int UNAUTHORIZED = 401;
    /**
     * 访问有限制，太多请求？
     */
    private static final int LIMIT = 429;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部错误
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    /**
     * 服务器不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关响应超时
     */
    private static final int GATEWAY_TIMEOUT = 504;


    public static ResponseThrowable retrofitException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The status starts as HTTP_ERROR (1003), and only the 429/401/500 branch can change
            // it. That branch never sets msg, so msg stays null there.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case LIMIT:
                case UNAUTHORIZED:
                case INTERNAL_SERVER_ERROR:
                    /**
                     * 服务器返回的错误信息
                     */
                    String response = "";
                    try {
                        // Any failure while reading or parsing, such as a missing error body,
                        // lands in the catch and keeps status 1003.
                        response = httpException.response().errorBody().string();
                        Object[] contents = {response};
                        GuardUtils.isSpace("");
                        i_2.e(6, "", contents);
                        // Only bodies containing both braces or both brackets are handed to Gson;
                        // plain text keeps status 1003.
                        if (response != null && ((response.contains("{") &&response.contains("}")) || (response.contains("[") &&response.contains("]")))) {
                            ResponseObject responseObject = new Gson().fromJson(response, ResponseObject.class);
                            // A server status of 0 is ignored. For example, a 401 whose parsed
                            // ResponseObject reports 22 yields status 22, which NetworkError.error
                            // shows as the login-expired text.
                            if (responseObject != null&& responseObject.getStatus() != 0) {
                                ex.status = responseObject.getStatus();
                            }
                        }
                    } catch (Exception b) {
                        b.printStackTrace();
                    }
                    break;
                default:
                    // Every other HTTP code, such as 403, 404 or 502, becomes SERVER_ERROR 1006.
                    ex.status = ERROR.SERVER_ERROR;
                    ex.msg = "网络异常";
                    break;

            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = "解析错误";
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            // Connection, timeout and unknown-host failures map to SERVER_ERROR 1006, not to
            // NETWORD_ERROR.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SERVER_ERROR);
            ex.msg = "网络异常";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
            return ex;
        } else {
            // Anything not matched above, including ordinary runtime exceptions, gets UNKNOWN
            // 1000.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.msg = "未知错误";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 服务器错误
         */
        public static final int SERVER_ERROR = 1006;

    }

    /**
     * Keeps the classified throwable as its cause. status and msg are public and mutable, and msg
     * may be null.
     */
    public static class ResponseThrowable extends Exception {
        public int status;
        public String msg;

        public ResponseThrowable(Throwable throwable, int status) {
            super(throwable);
            this.status = status;
        }
    }
}
