/*
 * Holds a response with an error code, an error message, a ticket and an expiry stored as a
 * string. The constructor gives every field a starting value, and the string setters pass their
 * value through Checks.checkNotNullParameter.
 */
package com.drasavel.lib_http.bean;

import checks.Checks;

public final class WechatSecond {
    private int errcode;
    private String errmsg;
    private String ticket;
    private String expires_in;

    public final void setErrmsg(String errmsg) {
        Checks.checkNotNullParameter(errmsg, "<set-?>");
        this.errmsg = errmsg;
    }

    /**
     * expires_in is a String here, so this class does no numeric parsing of it.
     */
    public final void setExpires_in(String expires_in) {
        Checks.checkNotNullParameter(expires_in, "<set-?>");
        this.expires_in = expires_in;
    }

    public final void setTicket(String ticket) {
        Checks.checkNotNullParameter(ticket, "<set-?>");
        this.ticket = ticket;
    }

    public WechatSecond() {
        // Starts at -1 instead of Java's default 0, so a fresh instance can be told apart from one
        // whose code was set to 0.
        this.errcode = -1;
        this.errmsg = "";
        this.ticket = "";
        this.expires_in = "";
    }

    public final int getErrcode() {
        return this.errcode;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getExpires_in() {
        return this.expires_in;
    }

    public final String getTicket() {
        return this.ticket;
    }

    public final void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
