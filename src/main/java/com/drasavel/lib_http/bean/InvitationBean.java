/*
 * Groups the getInvitation response: an activity status flag, the general rule, the current user's
 * rule and the list of invitation records.
 */
package com.drasavel.lib_http.bean;

import java.util.ArrayList;

public final class InvitationBean {

    /**
     * The three object fields have no initializer and the setters skip null checks. Until they are
     * set, or if the response omits them, the getters return null.
     */
    private boolean activityStatus;
    private InvitationCodeRule invitationCodeRule;
    private ArrayList<InvitationInfo> invitationInfoList;
    private InvitationCodeMyRule myInvitationCodeRule;

    public final boolean getActivityStatus() {
        return this.activityStatus;
    }

    public final InvitationCodeRule getInvitationCodeRule() {
        return this.invitationCodeRule;
    }

    /**
     * Returns the live list, so changes made by a caller alter this bean.
     */
    public final ArrayList<InvitationInfo> getInvitationInfoList() {
        return this.invitationInfoList;
    }

    public final InvitationCodeMyRule getMyInvitationCodeRule() {
        return this.myInvitationCodeRule;
    }

    public final void setActivityStatus(boolean activityStatus) {
        this.activityStatus = activityStatus;
    }

    public final void setInvitationCodeRule(InvitationCodeRule invitationCodeRule) {
        this.invitationCodeRule = invitationCodeRule;
    }

    public final void setInvitationInfoList(ArrayList<InvitationInfo> invitationInfoList) {
        this.invitationInfoList = invitationInfoList;
    }

    public final void setMyInvitationCodeRule(InvitationCodeMyRule invitationCodeMyRule) {
        this.myInvitationCodeRule = invitationCodeMyRule;
    }

}
