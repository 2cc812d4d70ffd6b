/*
 * Holds the data returned by the getCoupon endpoint: image and link strings, int fields for
 * active, button, weight and login, and type, statistics and price strings.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.Intrinsics;

public final class CouponBean {

    private String imgUrl = "";

    private String link = "";

    /**
     * isActive and button start at -1, while weight and isLogin start at 0, so an unset active or
     * button value can be told apart from an explicit 0.
     */
    private int isActive = -1;

    private int button = -1;

    private String type = "";

    private String statistics = "";

    private int weight;

    private int isLogin;

    private String price = "";

    /**
     * Only setImgUrl and setType check for null. setLink, setPrice and setStatistics accept null,
     * so those getters can return null.
     */
    public final void setImgUrl(String imgUrl) {
        Intrinsics.checkNotNullParameter(imgUrl, "<set-?>");
        this.imgUrl = imgUrl;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final int getButton() {
        return this.button;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getStatistics() {
        return this.statistics;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWeight() {
        return this.weight;
    }

    /**
     * Returns the int value itself, not a boolean, so callers compare it with a number.
     */
    public final int isActive() {
        return this.isActive;
    }

    public final int isLogin() {
        return this.isLogin;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final void setButton(int button) {
        this.button = button;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

}
