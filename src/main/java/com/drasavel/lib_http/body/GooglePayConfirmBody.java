/*
 * Serializable request body carrying an order id, a products string and a token, each starting as
 * an empty string. The products and token setters run Checks.checkNotNullParameter before storing,
 * while setOrderId stores whatever it is given, including null.
 */
package com.drasavel.lib_http.body;

import java.io.Serializable;

import checks.Checks;

public final class GooglePayConfirmBody implements Serializable {
    private String orderId="";
    private String products="";
    private String token="";

    public final void setProducts(String products) {
        Checks.checkNotNullParameter(products, "<set-?>");
        this.products = products;
    }

    public final void setToken(String token) {
        Checks.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProducts() {
        return this.products;
    }

    public final String getToken() {
        return this.token;
    }


    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
