/*
 * Holds user profile fields from a response: error code and message, openid, nickname, sex,
 * province, city, country, avatar URL, unionid, scope and a privilege list. The constructor sets
 * every string to empty and sets sex to 0. Eight string setters pass their value through
 * Checks.checkNotNullParameter, while setUnionid, setSex and setPrivilege store whatever they are
 * given.
 */
package com.drasavel.lib_http.bean;

import java.util.ArrayList;

import checks.Checks;

public final class WechatUserInfoBean {
    private int errcode;
    private String errmsg;
    private String openid;
    private String nickname;
    /**
     * A boxed Integer, unlike the primitive errcode, so it holds null if setSex is given null.
     */
    private Integer sex;
    private String province;
    private String scope;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;
    /**
     * The constructor does not set this field, so getPrivilege returns null until setPrivilege is
     * called.
     */
    private ArrayList<String> privilege;

    public final void setCity(String city) {
        Checks.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setCountry(String country) {
        Checks.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setErrmsg(String errmsg) {
        Checks.checkNotNullParameter(errmsg, "<set-?>");
        this.errmsg = errmsg;
    }

    public final void setHeadimgurl(String headimgurl) {
        Checks.checkNotNullParameter(headimgurl, "<set-?>");
        this.headimgurl = headimgurl;
    }

    public final void setNickname(String nickname) {
        Checks.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setOpenid(String openid) {
        Checks.checkNotNullParameter(openid, "<set-?>");
        this.openid = openid;
    }

    public final void setProvince(String province) {
        Checks.checkNotNullParameter(province, "<set-?>");
        this.province = province;
    }

    public final void setScope(String scope) {
        Checks.checkNotNullParameter(scope, "<set-?>");
        this.scope = scope;
    }

    /**
     * errcode and privilege are left out here, so they stay at 0 and null.
     */
    public WechatUserInfoBean() {
        this.openid = "";
        this.nickname = "";
        this.sex = 0;
        this.province = "";
        this.scope = "";
        this.city = "";
        this.country = "";
        this.headimgurl = "";
        this.unionid = "";
        this.errmsg = "";
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getErrcode() {
        return this.errcode;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpenid() {
        return this.openid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * object.
     */
    public final ArrayList<String> getPrivilege() {
        return this.privilege;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getScope() {
        return this.scope;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public final void setPrivilege(ArrayList<String> privilege) {
        this.privilege = privilege;
    }

    public final void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Unlike the other string setters, this one has no Checks call, so unionid can become null
     * after construction.
     */
    public final void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
