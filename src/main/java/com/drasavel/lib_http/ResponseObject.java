package com.drasavel.lib_http;

/**
 * The envelope every app API answer comes in: {"status": .., "msg": .., "data": ..}. Status 200 is
 * success; other statuses are error codes the observers handle.
 */
public class ResponseObject<T> {
    public static final int SUCCESS = 200;

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    @Override
    public String toString() {
        return "ResponseObject(status=" + status + ", msg=" + msg + ", data=" + data + ")";
    }
}
