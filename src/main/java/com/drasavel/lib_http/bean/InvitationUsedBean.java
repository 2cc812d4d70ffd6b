/*
 * Holds a single int pop value from getInviteUsedPop, 0 unless the response sets it.
 */
package com.drasavel.lib_http.bean;

public final class InvitationUsedBean {

    private int pop;

    public final int getPop() {
        return this.pop;
    }

    public final void setPop(int pop) {
        this.pop = pop;
    }
}
