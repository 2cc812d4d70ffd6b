/*
 * WeChat login and sharing provider, exposed through the ILoginThird interface. init registers the
 * app with the SDK and subscribes this object to the EventBus. login then picks a path. If WeChat
 * is installed, weixinAuth sends a SendAuth request and the result comes back through
 * WXEntryActivity as a WxLoginResultEvent. Otherwise a ticket is fetched, and getQRCodeData can
 * start a QR-code authorization signed with that ticket. Both paths report to the callback stored
 * by login.
 */
package com.drasavel.thirdlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.h0_2;
import com.drasavel.baseframework.user.ILoginThird;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.user.LoginThirdResult;
import com.drasavel.lib_http.HttpEngine;
import com.drasavel.math.R;
import com.drasavel.math.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.ranges.IntRange;

import app.random.RandomSource;

import rangerandom.RangeRandom;

import hex.HexChars;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.NoSuchElementException;

import kotlin.random.Random;

import app.http.ResponseObserver;

import wechat.WxAuthListener;
import app.login2.WxLoginResultEvent;

import app.image.loader.AppContextHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.login3.LoginCallback;
import app.login3.LoginThirdResultCreator;

import loginresult.LoginResultHandler;

import dialog.QrCodeDialog;

@Route(path = "/login/wechat")
public final class WechatLogin implements ILoginThird {

    public String ticket;
    /**
     * QR-code authorization session. Each getQRCodeData call replaces it.
     */
    public IDiffDevOAuth diffDevAuth;

    private LoginCallback callback;

    public QrCodeDialog qrDialog;
    public boolean isAuthSuccess;
    private IWXAPI iwxapi;

    /**
     * Source of the unguessable state values that tie each auth response to its request.
     */
    private static final SecureRandom STATE_RANDOM = new SecureRandom();

    /**
     * Builds a nonce and a millisecond timestamp, stops any earlier QR session, then starts a new
     * one. The same nonce, ticket and timestamp strings go into both the request and its
     * signature.
     */
    public final void getQRCodeData(Activity activity, String ticket) {
        // IntRange includes both ends, so the nonce is a number from 0 to 100.
        IntRange range = new IntRange(0, 100);
        Random.Default randomDefault = RandomSource.DEFAULT_RANDOM;
        int random;
        try {
            random = RangeRandom.random(randomDefault, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        long l = System.currentTimeMillis();
        IDiffDevOAuth iDiffDevAuth = diffDevAuth;
        if (iDiffDevAuth != null) {
            // Listeners are removed before the old session stops, so it cannot call back into this
            // object.
            iDiffDevAuth.removeAllListeners();
            IDiffDevOAuth iDiffDevAuth2 = diffDevAuth;
            if (iDiffDevAuth2 != null) {
                iDiffDevAuth2.stopAuth();
            }
        }
        diffDevAuth = DiffDevOAuthFactory.getDiffDevOAuth();
        IDiffDevOAuth iDiffDevAuth3 = diffDevAuth;
        if (iDiffDevAuth3 != null) {
            iDiffDevAuth3.auth("YOUR_WECHAT_APP_ID", "snsapi_userinfo", String.valueOf(random), String.valueOf(l), getSignature(String.valueOf(random), ticket, String.valueOf(l)), new WxAuthListener(this, activity));
        }
    }

    /**
     * Signs the sorted query string appid, noncestr, sdk_ticket, timestamp with SHA-1. For
     * example, nonce "42" gives "appid=…&noncestr=42&sdk_ticket=T&timestamp=…". If no digest can
     * be made, it returns "".
     */
    private final String getSignature(String nonce, String sdkTicket, String timestamp) {
        String signStr = "appid=" + "YOUR_WECHAT_APP_ID" + "&noncestr=" + nonce + "&sdk_ticket=" + sdkTicket + "&timestamp=" + timestamp;
        byte[] bytes = null;
        if (signStr == null) {
            signStr = "";
        }
        byte[] input = signStr.getBytes();
        if (input != null && input.length > 0) {
            try {
                MessageDigest mdTemp = MessageDigest.getInstance("SHA-1");
                mdTemp.update(input);
                bytes = mdTemp.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (bytes != null) {
            // hex-encode the digest, high nibble first
            char[] hexDigits = HexChars.DIGITS;
            int length = bytes.length;
            if (length > 0) {
                // Two characters per byte, so a 20-byte SHA-1 digest becomes 40 characters.
                char[] chars = new char[length << 1];
                int j = 0;
                for (int i = 0; i < length; i++) {
                    byte b = bytes[i];
                    // The mask strips sign extension. For b = -1 (0xFF), b >> 4 is -1, and masking
                    // gives 15 for both nibbles.
                    chars[j++] = hexDigits[b >> 4 & 0xf];
                    chars[j++] = hexDigits[b & 0xf];
                }
                return new String(chars);
            }
        }
        return "";
    }

    private final void shareBitmap(Context context, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // When WeChat is missing, a tip is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            h0_2.d(R.string.text_install_wechat_tip);
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        /**
         * 分享的类型
         * SendMessageToWX.Req.WXSceneTimeline = 朋友圈
         * SendMessageToWX.Req.WXSceneSession = 会话
         */
        req.scene = scene;
        api.sendReq(req);
    }

    private final void weixinAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 random bits written in base 32 give at most 26 characters.
        String state = new BigInteger(130, STATE_RANDOM).toString(32);
        // The state is stored before sendReq, so it is already in place when WXEntryActivity
        // checks the response.
        WXEntryActivity.pendingAuthState = state;
        req.state = state;
        iwxapi.sendReq(req);
    }

    @Override
    public LoginThirdResult getLoginFail() {
        String string = AppContextHolder.getContext().getString(R.string.txt_login_fail);
        LoginThirdResult result = new LoginThirdResult();
        // Code 2 marks a failure, with the localized "login failed" text as the message.
        result.code = 2;
        result.message = string;
        return result;
    }

    @Override
    public void init(Context context) {
        // The API is created without an app id, which registerApp supplies next.
        iwxapi = WXAPIFactory.createWXAPI(context, null, false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        // EventBus throws if the same subscriber registers twice, so repeated init calls are
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, LoginCallback cb) {
    }

    @Override
    public void login(Activity activity, LoginCallback cb) {
        callback = cb;
        // With WeChat installed, the SDK auth path runs; otherwise a ticket is fetched for QR-code
        // login.
        if (isInstallApp()) {
            weixinAuth();
        } else {
            getTicket(activity);
        }
    }

    @Override
    public void loginFail(LoginCallback cb, LoginThirdResult tan) {
        // A null result falls back to the generic failure from getLoginFail.
        if (tan == null) {
            tan = getLoginFail();
        }
        ((LoginResultHandler) cb).handleLoginResult(tan);
    }

    @Override
    public void loginSuccess(LoginCallback cb, LoginThirdBean ltb) {
        LoginThirdResult result = LoginThirdResultCreator.successResult(ltb);
        ((LoginResultHandler) cb).handleLoginResult(result);
    }

    @Override
    public void logout(Activity activity) {
    }

    @Subscribe
    public final void onReceiveResult(WxLoginResultEvent wlr) {
        wlr.getData();
        // The subscription ends after the first result, and only init registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (callback != null) {
            // "-1" is the failure marker set by WXEntryActivity. Any other value is treated as the
            // authorization code.
            if ("-1".equals(wlr.getData())) {
                loginFail(callback, null);
                return;
            }
            LoginThirdResult result = LoginThirdResultCreator.successResult(new LoginThirdBean(1, wlr.getData(), "", ""));
            ((LoginResultHandler) callback).handleLoginResult(result);
        }
    }

    @Override
    public void share(Activity activity, int shareType, Bitmap bitmap, String appName) {
        // shareType 1 maps to scene 0, the SDK's session scene; any other value maps to 1, the
        // timeline scene.
        shareBitmap(activity, bitmap, shareType == 1 ? 0 : 1);
    }

    private final void getTicket(Activity activity) {
        HttpEngine.INSTANCE.getWxTicket(new ResponseObserver(2, this, activity));
    }

    private final boolean isInstallApp() {
        return iwxapi.isWXAppInstalled();
    }

    public final LoginCallback getCallback() {
        return callback;
    }

    public final void setCallback(LoginCallback loginCallback) {
        callback = loginCallback;
    }
}
