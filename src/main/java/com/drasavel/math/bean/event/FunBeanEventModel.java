package com.drasavel.math.bean.event;

import event.BaseEventModel;

/**
 * EventBus message carrying a function bean under a code ("fun_save").
 */
public final class FunBeanEventModel extends BaseEventModel {

    public FunBeanEventModel(String code, Object msg) {
        super(code, msg);
    }
}
