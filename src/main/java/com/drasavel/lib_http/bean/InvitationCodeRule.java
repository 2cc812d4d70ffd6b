/*
 * Holds two rule strings, exchange and share, which start as "" and are kept non-null by their
 * checked setters.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationCodeRule {

    private String exchange = "";

    private String share = "";

    public final void setExchange(String exchange) {
        Intrinsics.checkNotNullParameter(exchange, "<set-?>");
        this.exchange = exchange;
    }

    public final void setShare(String share) {
        Intrinsics.checkNotNullParameter(share, "<set-?>");
        this.share = share;
    }

    public final String getExchange() {
        return this.exchange;
    }

    public final String getShare() {
        return this.share;
    }

}
