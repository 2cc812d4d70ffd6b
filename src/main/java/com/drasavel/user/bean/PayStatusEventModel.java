/*
 * Event describing a payment outcome: a status string, normally one of the three constants, plus a
 * PayStatus holding the pay type and order id, both handed to BaseEventModel.
 */
package com.drasavel.user.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import checks.Checks;

import event.BaseEventModel;

public final class PayStatusEventModel extends BaseEventModel {
    /**
     * Status values intended for the constructor's status argument.
     */
    public static final String PAY_SUCCESS = "pay_success";
    public static final String REFRESH_PRIVILEGE = "refresh_privilege";
    public static final String USER_CANCEL = "user_cancel";
    public static final Companion Companion;


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Immutable payload pairing the pay type with the order id; orderId is not null-checked, so it
     * may be null.
     */
    public static final class PayStatus {

        private final int payType;

        private final String orderId;

        public PayStatus(int payType, String orderId) {
            this.payType = payType;
            this.orderId = orderId;
        }

        public final String getOrderId() {
            return orderId;
        }

        public final int getPayType() {
            return payType;
        }
    }

    static {
        Companion = new Companion(null);
    }

    public PayStatusEventModel(String status, PayStatus payStatus) {
        super(status, payStatus);
        Checks.checkNotNullParameter(status, "status");
    }
}
