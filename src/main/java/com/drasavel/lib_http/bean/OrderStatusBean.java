/*
 * Holds one order status string that starts empty and whose setter rejects null through Checks.
 */
package com.drasavel.lib_http.bean;

import checks.Checks;

public final class OrderStatusBean {

    private String orderStatus;

    public OrderStatusBean() {
        orderStatus = "";
    }

    public final void setOrderStatus(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        orderStatus = str;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

}
