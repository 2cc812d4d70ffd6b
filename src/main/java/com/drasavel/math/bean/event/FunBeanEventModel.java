package com.drasavel.math.bean.event;

/**
 * EventBus message carrying a function bean under a code ("fun_save").
 */
public final class FunBeanEventModel {
    private final String code;
    private final Object msg;

    public FunBeanEventModel(String code, Object msg) {
        this.code = code;
        this.msg = msg;
    }

    public final String getCode() {
        return code;
    }

    public final Object getMsg() {
        return msg;
    }
}
