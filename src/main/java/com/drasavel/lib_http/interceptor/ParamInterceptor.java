/*
 * Interceptor that copies each outgoing request, adds a fixed set of common headers and passes the
 * copy down the chain. The headers carry the saved user token, the app version name and code, the
 * device id, the manufacturer and a compacted device model. They also carry the channel, the
 * Android SDK level, the language and the country. All values are read afresh on every call, so a
 * newly saved token applies to the next request.
 */
package com.drasavel.lib_http.interceptor;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.utils.MmkvUtils;

import views.ViewFinder;

import ja.Chain;
import ja.Interceptor;
import ja.RequestBuilder;
import ja.Request;
import ja.Response;

import java.io.IOException;

import na.RealInterceptorChain;

import checks.Checks;

import app.image.loader.ChannelProvider;

/**
 *
 * describe : 公共参数拦截器
 */
public final class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Checks.checkNotNullParameter(chain, "chain");
        // The cast requires the chain to be a RealInterceptorChain; any other Chain implementation
        // throws ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;

        //Constructs a new builder with the same request.
        RequestBuilder builder = new RequestBuilder(request);
        // When no token is saved, the header is still sent, with an empty value.
        String token = MmkvUtils.getString("user_token", "");
        builder.headers.add("satoken", token);
        String appVersion = ViewFinder.getAppVersionName();
        builder.headers.add("appVersion", appVersion);
        String appVersionCode = String.valueOf(ViewFinder.getAppVersionCode());
        builder.headers.add("appVersionCode", appVersionCode);
        String deviceId = DeviceUtils.getUniqueDeviceId();
        builder.headers.add("deviceId", deviceId);
        String model = Build.MANUFACTURER;
        builder.headers.add("model", model);
        String deviceModel = Build.MODEL;
        // This uses the same whitespace stripping as DeviceTokenBody, so "Galaxy S23" is sent as
        // "GalaxyS23".
        deviceModel = deviceModel != null ? deviceModel.trim().replaceAll("\\s*", "") : "";
        builder.headers.add("deviceModel", deviceModel);
        BaseApplication application = BaseApplication.instance;
        String channel = ChannelProvider.getInstance().getChannel();
        builder.headers.add("channel", channel);
        String sdkVersionName = String.valueOf(Build.VERSION.SDK_INT);
        builder.headers.add("sdkVersionName", sdkVersionName);
        String language = Checks.getLanguage();
        builder.headers.add("language", language);
        String country =  Checks.getCountry();
        builder.headers.add("country", country);
        // Reapplies the original method and body so the rebuilt request keeps both.
        builder.method(request.method, request.body);
        Request newRequest = builder.build();

        return realChain.proceed(newRequest);
    }
}
