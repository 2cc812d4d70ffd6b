/*
 * Declares one GET to sns/userinfo that passes token, openid and language as query parameters and
 * parses the reply directly into WechatUserInfoBean, without a ResponseObject wrapper.
 */
package com.drasavel.lib_http.api;

import com.drasavel.lib_http.bean.WechatUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Describe:微信接口
 */
public interface WxApiService {

    @GET("sns/userinfo")
    Observable<WechatUserInfoBean> getWxInfo(@Query("access_token") String accessToken, @Query("openid") String openId, @Query("lang") String lang);

}
