/*
 * Holds the fields of an access-token response: an error code and message, access and refresh
 * tokens, a lifetime in expires_in, an openid and a scope. The constructor starts every string at
 * the empty string, and the two ints keep Java's default of zero. The string setters pass their
 * argument through Checks.checkNotNullParameter before storing it.
 */
package com.drasavel.lib_http.bean;

import checks.Checks;

public final class WechatAccessTokenBean {
    private int errcode;
    private String errmsg;
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;

    /**
     * Each string setter hands its value to Checks.checkNotNullParameter first, so a fresh
     * instance reports the empty-string defaults, not null.
     */
    public final void setAccess_token(String access_token) {
        Checks.checkNotNullParameter(access_token, "<set-?>");
        this.access_token = access_token;
    }

    public final void setErrmsg(String errmsg) {
        Checks.checkNotNullParameter(errmsg, "<set-?>");
        this.errmsg = errmsg;
    }

    public final void setOpenid(String openid) {
        Checks.checkNotNullParameter(openid, "<set-?>");
        this.openid = openid;
    }

    public final void setRefresh_token(String refresh_token) {
        Checks.checkNotNullParameter(refresh_token, "<set-?>");
        this.refresh_token = refresh_token;
    }

    public final void setScope(String scope) {
        Checks.checkNotNullParameter(scope, "<set-?>");
        this.scope = scope;
    }

    /**
     * errcode and expires_in are not assigned here and stay at 0.
     */
    public WechatAccessTokenBean() {
        access_token = "";
        refresh_token = "";
        openid = "";
        scope = "";
        errmsg = "";
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final int getErrcode() {
        return this.errcode;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final int getExpires_in() {
        return this.expires_in;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getScope() {
        return this.scope;
    }

    public final void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    /**
     * The int setters have no check, because primitives cannot be null.
     */
    public final void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
