/*
 * Holds the getInviteCoupon result: a description text and a pop flag that starts false.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationCoupon {

    /**
     * Built-in Chinese default message, kept until setDesc replaces it with a non-null value.
     */
    private String desc = "购买永久会员最多可叠加20元优惠，最少10元";

    private boolean pop;

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final boolean getPop() {
        return this.pop;
    }

    public final void setPop(boolean pop) {
        this.pop = pop;
    }

}
