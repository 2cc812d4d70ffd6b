package com.drasavel.lib_http.bean;

import o.b_2;

/**
 * Both rule texts start as empty strings rather than null.
 */
public final class InvitationCodeRule {

    private String exchange = "";

    private String share = "";

    public final void setExchange(String exchange) {
        b_2.g(exchange, "<set-?>");
        this.exchange = exchange;
    }

    public final void setShare(String share) {
        b_2.g(share, "<set-?>");
        this.share = share;
    }

    public final String getExchange() {
        return this.exchange;
    }

    public final String getShare() {
        return this.share;
    }

}
