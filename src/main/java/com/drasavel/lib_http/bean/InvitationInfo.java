/*
 * Describes one entry of InvitationBean's invitation list: a creation time, an icon URL, the
 * invited user id, a nickname and a ticket.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationInfo {

    /**
     * The time is kept as a string exactly as received, with no parsing in this class.
     */
    private String createTime = "";

    private String iconUrl = "";

    private String invitationUserId = "";

    private String nickname = "";

    private String ticket = "";

    /**
     * Each setter rejects null and each field starts as "", so the five getters stay non-null when
     * values arrive through the setters.
     */
    public final void setCreateTime(String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setIconUrl(String iconUrl) {
        Intrinsics.checkNotNullParameter(iconUrl, "<set-?>");
        this.iconUrl = iconUrl;
    }

    public final void setInvitationUserId(String invitationUserId) {
        Intrinsics.checkNotNullParameter(invitationUserId, "<set-?>");
        this.invitationUserId = invitationUserId;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setTicket(String ticket) {
        Intrinsics.checkNotNullParameter(ticket, "<set-?>");
        this.ticket = ticket;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getInvitationUserId() {
        return this.invitationUserId;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getTicket() {
        return this.ticket;
    }

}
