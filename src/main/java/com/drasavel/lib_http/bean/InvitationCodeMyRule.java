/*
 * Holds the current user's invitation rule as four strings: myExchange, shareCount, beShareCount
 * and ticket.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationCodeMyRule {

    private String myExchange = "";
    /**
     * The counts are kept as strings, so callers must parse them to do arithmetic.
     */
    private String shareCount = "";
    private String beShareCount = "";
    private String ticket = "";

    /**
     * Each setter rejects null and each field starts as "", so the getters never return null
     * through the setters.
     */
    public final void setBeShareCount(String beShareCount) {
        Intrinsics.checkNotNullParameter(beShareCount, "<set-?>");
        this.beShareCount = beShareCount;
    }

    public final void setMyExchange(String myExchange) {
        Intrinsics.checkNotNullParameter(myExchange, "<set-?>");
        this.myExchange = myExchange;
    }

    public final void setShareCount(String shareCount) {
        Intrinsics.checkNotNullParameter(shareCount, "<set-?>");
        this.shareCount = shareCount;
    }

    public final void setTicket(String ticket) {
        Intrinsics.checkNotNullParameter(ticket, "<set-?>");
        this.ticket = ticket;
    }

    public final String getBeShareCount() {
        return this.beShareCount;
    }

    public final String getMyExchange() {
        return this.myExchange;
    }

    public final String getShareCount() {
        return this.shareCount;
    }

    public final String getTicket() {
        return this.ticket;
    }

}
