/*
 * Implements a third-party login and share module over a TokenSession, which init creates lazily
 * and keeps in mTencent; login, logout, onActivityResult and share all do nothing useful, or
 * report failure, while mTencent is null. Login stores a QQLoginCallbackImpl listener in the
 * listener field, then starts authorization, with a channel id taken from the APK comment when one
 * is present. The host activity must then forward its result to onActivityResult, which for
 * request code 11101 decodes the returned intent into onComplete, onError or onCancel on that
 * listener. Share writes the bitmap to a cache PNG, builds a pure-image parameter bundle, runs a
 * chain of checks and dispatches through ShareAction, or shows a download dialog when no suitable
 * client is installed.
 */
package com.drasavel.thirdlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.media.f_2;
import android.support.v4.media.g_2;
import android.support.v4.media.session.j_2;
import android.text.TextUtils;

import androidx.appcompat.app.e_2;
import androidx.lifecycle.y_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.h0_2;
import com.blankj.utilcode.util.q_2;
import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.user.ILoginThird;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.user.LoginThirdResult;
import com.drasavel.math.R;

import apkchannel.ApkCommentReader;
import app.image.loader.AppContextHolder;
import appinfo.AppDispatcher;
import auth.AuthAgent;
import authutil.AuthUtils;
import download.DownloadDialog;
import logging.Logger;
import app.util.BitmapFileSaver;
import loginresult.LoginResultHandler;
import network.ImageDownloader;
import openapi.IUiListener;
import openapi.TokenSession;
import res.ResourceUtils;
import qqauth.QQToken;
import app.login2.QQLoginCallbackImpl;
import qqcallback.ShareListener;
import qqcallback.UserInfoCallbackImpl;
import qqcore.QQAuth;
import report.ShareReporter;
import sdklog.SdkLogger;
import sdkutil.UrlParamUtils;
import share.ShareAction;
import shareapi.ParamsProvider;
import shareapi.ShareConstants;
import sharetask.ShareTask;
import app.login3.LoginCallback;
import app.login3.LoginThirdResultCreator;
import app.wrapper.ContentWrapper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Properties;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the router path "/login/qq" so callers obtain it through ILoginThird rather
 * than by class name; its only state is the session and the last login listener.
 */
@Route(path = "/login/qq")
public final class QQLogin implements ILoginThird {
    /**
     * Null until init gets a non-null session from TokenSession.create; every entry point checks
     * it before touching the SDK.
     */
    private TokenSession mTencent;
    /**
     * Written by login and read back by onActivityResult as the fallback listener when the
     * listener manager has none for the request.
     */
    private IUiListener listener;

    /**
     * Creates the session only while mTencent is null, so repeat calls keep the first session; if
     * create returns null the field stays null and the next call tries again.
     */
    @Override
    public void init(Context context) {
        if (mTencent == null) {
            TokenSession tencent;
            // Creation and the authorities assignment happen together under a lock on
            // TokenSession.class, so the session is published only after its authorities string is
            // set.
            synchronized (TokenSession.class) {
                tencent = TokenSession.create(context);
                SdkLogger.info("openSDK_LOG.Tencent",
                        "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=com.drasavel.math.fileprovider");
                if (tencent != null) {
                    // The session carries the app's FileProvider authority string; on a null
                    // session only a log line is written.
                    tencent.authorities = "com.drasavel.math.fileprovider";
                } else {
                    SdkLogger.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
                }
            }
            mTencent = tencent;
        }
    }

    /**
     * Calls init first so the check works even before any login; returns false when no session
     * could be created, whatever is installed.
     */
    public final boolean isInstallQQ(Context context) {
        init(context);
        return (mTencent != null) && TokenSession.isQQInstalled(context);
    }

    /**
     * Login either fails at once through loginFail or starts authorization; the outcome arrives
     * later through the listener after the host forwards onActivityResult.
     */
    @Override
    public void login(Activity activity, LoginCallback cb) {
        TokenSession mT = mTencent;
        String channelId = null;
        RandomAccessFile apkFile = null;
        // No session: loginFail with null, which substitutes the generic failure from
        // getLoginFail.
        if (mT == null) {
            loginFail(cb, null);
            return;
        }
        // While the session reports a login already in progress, a second attempt fails with code
        // 2 and the txt_qq_login_fail text instead of starting another flow.
        if (mT.isLoggingIn()) {
            LoginThirdResultCreator creator = LoginThirdResult.CREATOR;
            BaseApplication app = BaseApplication.instance;
            String msg = AppContextHolder.getContext().getString(R.string.txt_qq_login_fail);
            LoginThirdResult result = new LoginThirdResult();
            result.code = 2;
            result.message = msg;
            loginFail(cb, result);
            return;
        }
        // The listener is stored before authorization starts, because onActivityResult falls back
        // to getListener when the manager lookup finds nothing.
        IUiListener listener = createUIListener(mT, activity, cb);
        setListener(listener);
        SdkLogger.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
        QQAuth auth = mT.auth;
        SdkLogger.info("openSDK_LOG.QQAuth", "login()");
        SdkLogger.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        try {
            // The channel id comes from the APK's comment block: its bytes are parsed into a
            // Properties object and the "channelNo" key is read; a missing path or comment leaves
            // channelId null.
            String apkPath = AppDispatcher.getApkPath(activity);
            if (apkPath != null) {
                File file = new File(apkPath);
                try {
                    apkFile = new RandomAccessFile(file, "r");
                    byte[] comment = ApkCommentReader.readComment(apkFile);
                    if (comment != null) {
                        QQAuth reader = new QQAuth();
                        reader.parse(comment);
                        channelId = ((Properties) reader.value).getProperty("channelNo");
                    }
                } catch (Throwable e) {
                    // On any read or parse failure the file is closed and the error rethrown, so
                    // the outer catch logs it and plain login still runs.
                    if (apkFile != null) {
                        apkFile.close();
                    }
                    throw e;
                }
                // Reached only when reading succeeded, so the file opened at 130 is closed on this
                // path as well.
                apkFile.close();
                // A non-empty channel id, for example "1001", is passed as both channel arguments
                // and the method returns, skipping the plain login below.
                if (!TextUtils.isEmpty(channelId)) {
                    SdkLogger.debug("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                    auth.loginWithChannel(activity, listener, channelId, channelId);
                    return;
                }
            }
        } catch (Throwable e) {
            // Any failure in the channel lookup, including the rethrow above, is only logged;
            // control falls through to plain login.
            SdkLogger.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
        }
        SdkLogger.verbose("openSDK_LOG.QQAuth", "-->login channelId is null ");
        // The channel flag is cleared so the plain login below is not treated as a channel login.
        ParamsProvider.channelLogin = false;
        ((AuthAgent) auth.value).login(activity, listener);
    }

    /**
     * Passing null selects the default failure (code 2, txt_login_fail); cb must implement
     * LoginResultHandler or the cast throws ClassCastException.
     */
    @Override
    public void loginFail(LoginCallback cb, LoginThirdResult result) {
        if (result == null) {
            result = getLoginFail();
        }
        ((LoginResultHandler) cb).handleLoginResult(result);
    }

    /**
     * Wraps the bean in a success result through LoginThirdResultCreator; the same
     * LoginResultHandler cast requirement as loginFail applies.
     */
    @Override
    public void loginSuccess(LoginCallback cb, LoginThirdBean loginBean) {
        ((LoginResultHandler) cb).handleLoginResult(LoginThirdResultCreator.successResult(loginBean));
    }

    /**
     * Logout is called only when a session exists and reports a login in progress; otherwise
     * nothing happens.
     */
    @Override
    public void logout(Activity activity) {
        TokenSession tencentOpenAPI = mTencent;
        if (tencentOpenAPI != null && tencentOpenAPI.isLoggingIn())
            tencentOpenAPI.logout();
    }

    /**
     * Only request code 11101 is handled; every other code returns at once, so the host may
     * forward all of its results here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, LoginCallback cb) {
        Objects.toString(this.mTencent);
        if (requestCode != 11101) {
            return;
        }
        TokenSession mT = mTencent;
        IUiListener listener = null;
        // A missing session is reported as the default login failure through cb rather than
        // through a listener.
        if (mT == null) {
            loginFail(cb, null);
            return;
        }
        IUiListener uilistener = getListener();

        SdkLogger.info("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode + ", data = null ? " + (data == null) + ", listener = null ? " + (uilistener == null));
        y_2 manager = y_2.a();
        SdkLogger.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        // The request code is mapped to an action name and the listener manager is asked for a
        // listener under it; a null action only logs a warning, leaving listener null.
        String action = AppDispatcher.getAction(requestCode);
        if (action == null) {
            SdkLogger.warn("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
        } else {
            listener = manager.b(action);
        }

        // When the manager has no listener, the one stored by login is used; if that is also null
        // the result is dropped after a warning and no callback runs.
        if (listener == null) {
            if (uilistener == null) {
                SdkLogger.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                return;
            }
            switch (requestCode) {
                case 11101:
                    SdkLogger.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
                    break;
                case 11105:
                    SdkLogger.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                    break;
                case 11106:
                    SdkLogger.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                    break;
                default:
                    break;
            }
        } else {
            // A listener found by the manager takes priority over the one stored by login.
            uilistener = listener;
        }

        // Any result code other than -1 (Activity.RESULT_OK), such as the user backing out with 0,
        // becomes onCancel.
        if (resultCode != -1) {
            uilistener.onCancel();
        } else if (data == null) {
            String msg = "onActivityResult intent data is null.";
            uilistener.onError(new q_2(-6, 1, msg, msg));
        } else {
            String keyAction = data.getStringExtra("key_action");
            // Login results carry key_error_code: 0 means success, with key_response holding the
            // JSON text; any other code is forwarded to onError together with key_error_msg and
            // key_error_detail.
            if ("action_login".equals(keyAction)) {
                int errorCode = data.getIntExtra("key_error_code", 0);
                switch (errorCode) {
                    case 0:
                        String response2 = data.getStringExtra("key_response");
                        // A successful result whose response text does not parse is reported as
                        // error -4 with the raw text as detail; a missing response completes with
                        // an empty JSONObject.
                        if (response2 != null) {
                            try {
                                // lets the JSONException catch below compile
                                if (false) {
                                    throw (JSONException) null;
                                }
                                uilistener.onComplete(AuthUtils.parse(response2));
                            } catch (JSONException e) {
                                String msg = "服务器返回数据格式有误!";
                                uilistener.onError(new q_2(-4, 1, msg, response2));
                                SdkLogger.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                            }
                        } else {
                            SdkLogger.verbose("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                            uilistener.onComplete(new JSONObject());
                        }
                        break;
                    default:
                        SdkLogger.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String detail = data.getStringExtra("key_error_detail");
                        uilistener.onError(new q_2(errorCode, 1, errorMsg, detail));
                        break;
                }
            } else if (!"action_share".equals(keyAction) && !"action_request_avatar".equals(keyAction)
                    && !"action_request_dynamic_avatar".equals(keyAction)
                    && !"action_request_set_emotion".equals(keyAction)) {
                int errorCode2 = data.getIntExtra("key_error_code", 0);
                switch (errorCode2) {
                    case 0:
                        String response3 = data.getStringExtra("key_response");
                        if (response3 != null) {
                            try {
                                // lets the JSONException catch below compile
                                if (false) {
                                    throw (JSONException) null;
                                }
                                uilistener.onComplete(AuthUtils.parse(response3));
                            } catch (JSONException e) {
                                String msg = "服务器返回数据格式有误!";
                                uilistener.onError(new q_2(-4, 1, msg, response3));
                            }
                        } else {
                            uilistener.onComplete(new JSONObject());
                        }
                        break;
                    default:
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String detail = data.getStringExtra("key_error_detail");
                        uilistener.onError(new q_2(errorCode2, 1, errorMsg, detail));
                        break;
                }
            } else {
                // Share and avatar actions use a "result" extra instead: "cancel", "error" or
                // "complete"; any other value, including none, produces no callback at all.
                String result = data.getStringExtra("result");
                String response = data.getStringExtra("response");
                if ("cancel".equals(result)) {
                    uilistener.onCancel();
                } else if ("error".equals(result)) {
                    String msg = "unknown error";
                    // The raw response, with an empty-string argument beside it, is attached as
                    // the detail of error -6.
                    uilistener.onError(new q_2(-6, 1, msg, f_2.h(response, "")));
                } else if ("complete".equals(result)) {
                    try {
                        // A completed share with no response text is reported as {"ret": 0};
                        // unparseable text becomes error -4.
                        JSONObject jo = new JSONObject(response == null ? "{\"ret\": 0}" : response);
                        uilistener.onComplete(jo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        String msg = "json error";
                        uilistener.onError(new q_2(-4, 1, msg, f_2.h(response, "")));
                    }
                }
            }
        }
    }

    /**
     * The bitmap is shared as a pure image; validation failures return quietly after logging, and
     * the outcome of an actual share goes to a fresh ShareListener, not to the login listener.
     */
    @Override
    public void share(Activity activity, int shareType, Bitmap bitmap, String appName) {
        // With a session but no client installed, an install-hint message is shown and nothing is
        // saved.
        boolean ret = (mTencent != null) && !TokenSession.isQQInstalled(activity);
        if (ret) {
            f_2.r(h0_2.e, -1, R.string.text_install_qq_tip, null, 0);
            return;
        }
        // A failed PNG write shows the share-failure message and stops before any SDK call.
        Pair<Boolean, File> pair = saveTmpFile(activity, bitmap);
        boolean saveSuccess = pair.getFirst();
        File tmpImgFile = pair.getSecond();
        if (!saveSuccess) {
            f_2.r(h0_2.e, -1, R.string.text_share_fail, null, 0);
            return;
        }
        // Only imageLocalUrl, appName, req_type 5 and cflag 2 are set, so title, summary,
        // targetUrl and imageUrl read below are all null for this caller.
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", tmpImgFile.getPath());
        params.putString("appName", appName);
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        TokenSession tencentOpenAPI = mTencent;
        if (tencentOpenAPI != null) {
            ShareListener listener = new ShareListener();

            SdkLogger.info("openSDK_LOG.Tencent", "shareToQQ()");
            TextUtils.isEmpty(tencentOpenAPI.authorities);

            QQToken qqToken = (QQToken) tencentOpenAPI.auth.token;
            // The action is bound to the session's token; its openId is what every failure report
            // below carries.
            ShareAction action = new ShareAction(qqToken);

            SdkLogger.info("openSDK_LOG.QQShare", "shareToQQ() -- start.");

            String imageUrl = params.getString("imageUrl");
            String title = params.getString("title");
            String summary = params.getString("summary");
            String targetUrl = params.getString("targetUrl");

            String imageLocalUrl = params.getString("imageLocalUrl");
            String appId = params.getString("mini_program_appid");
            String pagePath = params.getString("mini_program_path");

            // 分享类型
            int type = params.getInt("req_type", 1);
            SdkLogger.info("openSDK_LOG.QQShare", "shareToQQ -- type: " + type);
            // req_type is mapped to the action's type string: 1 to "1", 2 to "3", 5 to "2" and 7
            // to "9"; other values leave the type unset.
            switch (type) {
                case 1:
                    action.type = "1";
                    break;
                case 2:
                    action.type = "3";
                    break;
                case 5:
                    action.type = "2";
                    break;
                case 7:
                    action.type = "9";
                    break;
                default:
                    break;
            }

            /** qq分享支持纯文图片分享,若版本低于4.5,则使用SDCard的地方需要判断SDcard可用性*/
            if (!AuthUtils.isSdCardAvailable() && AuthUtils.isQQVersionBelow(activity, "4.5.0")) {
                // Without an available SD card and with a client older than 4.5.0 the share stops;
                // like every check below, it logs, sends a SHARE_CHECK_SDK report with the elapsed
                // time, and calls no listener.
                SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "shareToQQ sdcard is null");
                return;
            }
            /** 分享类型为纯图时,需要本地图片存在,且SDK版本大于4.3 */
            if (type == 5) {
                // Pure-image sharing needs client 4.3.0 or newer.
                if (AuthUtils.isQQVersionBelow(activity, "4.3.0")) {
                    SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                    ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "shareToQQ, version below 4.3 is not support.");
                    return;
                }

                // The local image must exist; for this caller it is the PNG just written by
                // saveTmpFile, so this normally passes.
                if (!(imageLocalUrl != null && new File(imageLocalUrl).exists())) {
                    SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                    ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "非法的图片地址!");
                    return;
                }
            }

            /** title和summary只有在分享类型为TYPE_IMAGE和TYPE_MINI_PROGRAM时才可以为空*/
            if (type != 5 && type != 7) {
                // Skipped for types 5 and 7; other types need an http or https targetUrl and a
                // non-empty title.
                if (TextUtils.isEmpty(targetUrl) ||
                        !(targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))) {
                    SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                    ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "shareToQQ, targetUrl is empty or illegal..");
                    return;
                }

                if (TextUtils.isEmpty(title)) {
                    SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                    ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "shareToQQ, title is empty.");
                    return;
                }
            }

            /** 如果分享类型为小程序，需要填入小程序的appid和pagepath*/
            if (type == 7 && (
                    TextUtils.isEmpty(appId) || TextUtils.isEmpty(pagePath) || TextUtils.isEmpty(targetUrl)
                            || TextUtils.isEmpty((String) qqToken.openId)
                            || !(AppDispatcher.compareAppVersion(activity, "8.0.8") >= 0 || AppDispatcher.compareVersion(AppDispatcher.getPackageInfo(activity, "com.tencent.tim"), "3.1") >= 0 || AppDispatcher.getPackageInfo(activity, "com.tencent.qqlite") != null)
                            || TextUtils.isEmpty(title) || TextUtils.isEmpty(summary))) {
                // The mini-program case needs appid, page path, targetUrl, openId, title, summary
                // and a client new enough by version or package; any miss returns without logging
                // or reporting.
                return;
            }

            //图片地址不为空且不是url时，检查合法性
            if (!TextUtils.isEmpty(imageUrl) && !(imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) && !new File(imageUrl).exists()) {
                // A non-empty imageUrl that is neither an http/https URL nor an existing file is
                // rejected; an empty imageUrl passes this check.
                SdkLogger.warn("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", (String) qqToken.openId, String.valueOf(0), SystemClock.elapsedRealtime(), "shareToQQ, image url is emprty or illegal.");
                return;
            }

            //title不为空时，若字数超过128，截断
            if (!TextUtils.isEmpty(title) && title.length() > 128) {
                // A title longer than 128 characters, say 200, is cut with AuthUtils.truncate(128,
                // …) and written back so the later reads of params see the shorter value.
                title = AuthUtils.truncate(128, title);
                params.putString("title", title);
            }

            //summary不为空时，判断summary字数是否超过512，若超过截断
            if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
                // A summary longer than 512 characters is cut the same way with a limit of 512.
                summary = AuthUtils.truncate(512, summary);
                params.putString("summary", summary);
            }

            params.getInt("cflag", 0);
            boolean canShare = false;
            // Sharing proceeds when the mobile share check passes with the HD package present, or
            // when the main client is at least version 4.1, or when either alternative package is
            // installed; otherwise the download dialog is shown.
            if (AuthUtils.supportsMobileQqShare(activity) && AppDispatcher.getPackageInfo(activity, "com.tencent.minihd.qq") != null) {
                canShare = true;
            } else if (AppDispatcher.compareAppVersion(activity, "4.1") >= 0 || AppDispatcher.getPackageInfo(activity, "com.tencent.tim") != null || AppDispatcher.getPackageInfo(activity, "com.tencent.qqlite") != null) {
                canShare = true;
            }
            if (canShare) {
                SdkLogger.info("openSDK_LOG.QQShare", "shareToQQ, support share");

                SdkLogger.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");

                // Title and summary are re-read from params so the ShareTask instances below get
                // the truncated values.
                String imgUrl = params.getString("imageUrl");
                String titleCopy = params.getString("title");
                String summaryCopy = params.getString("summary");
                SdkLogger.debug("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + imgUrl);

                // The labelled block lets the download path stop early with break while still
                // writing the end log line.
                shareToMobileQQ:
                {
                    // For this class's own calls imageUrl is never set, so this branch is skipped
                    // and the req_type 5 branch below runs.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        boolean hasImgUrl = imgUrl != null && (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"));

                        if (hasImgUrl) {
                            // A network image is passed through directly on clients 4.3.0 and
                            // newer; older clients have it downloaded first.
                            if (!AuthUtils.isQQVersionBelow(activity, "4.3.0")) {
                                action.doShare(activity, params, listener);
                            } else {
                                // below 4.3 the network image is downloaded before sharing
                                ImageDownloader downloader = new ImageDownloader(activity);
                                // The final 0 argument and the result codes given to onResult (1
                                // for an empty URL, 2 for no SD card or no directory) are how the
                                // ShareTask is told why no image was produced.
                                ShareTask shareTask = new ShareTask(action, params, titleCopy, summaryCopy, listener, activity, 0);
                                SdkLogger.debug("AsynLoadImg", "--save---");
                                if (imgUrl != null && !imgUrl.equals("")) {
                                    if (!AuthUtils.isSdCardAvailable()) {
                                        shareTask.onResult(2, null);
                                    } else {
                                        // If the activity has been collected, the cache path is
                                        // left as it was and the download still starts.
                                        Reference activityRef = downloader.activityRef;
                                        if (activityRef.get() != null) {
                                            Context context = (Activity) activityRef.get();
                                            File[] externalFilesDirs;
                                            File externalFile;
                                            // The first "Images" external files directory is used;
                                            // a null or empty array gives no directory.
                                            if (context != null && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null && externalFilesDirs.length > 0) {
                                                externalFile = externalFilesDirs[0];
                                            } else {
                                                externalFile = null;
                                            }
                                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                            // With no app-specific external directory the task
                                            // gets result 2 and the labelled block is left, so no
                                            // download thread starts.
                                            if (externalFile == null) {
                                                SdkLogger.warn("AsynLoadImg", "externalImageFile is null");
                                                shareTask.onResult(2, null);
                                                break shareToMobileQQ;
                                            }
                                            StringBuilder builder = new StringBuilder();
                                            boolean useAppDir;
                                            // When both the target SDK and the device are at API
                                            // 29 or above, the app's own directory is used unless
                                            // external storage is in legacy mode; if the
                                            // reflective call fails, storage is treated as not
                                            // legacy, so the app directory is chosen.
                                            if (context != null
                                                    && context.getApplicationInfo().targetSdkVersion >= 29
                                                    && Build.VERSION.SDK_INT >= 29) {
                                                boolean isLegacy = false;
                                                try {
                                                    isLegacy = (Boolean) Environment.class
                                                            .getMethod("isExternalStorageLegacy")
                                                            .invoke(Environment.class);
                                                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                                    // not available: treated as not legacy
                                                }
                                                useAppDir = !isLegacy;
                                            } else {
                                                useAppDir = false;
                                            }
                                            // The chosen directory's absolute path and "/tmp/" are
                                            // passed on to build ImageDownloader's static cache
                                            // path, which every downloader instance shares.
                                            ImageDownloader.cachePath = f_2.l(builder,
                                                    useAppDir ? externalFile.getAbsolutePath()
                                                            : externalStorageDirectory.getAbsolutePath(), "/tmp/");
                                        }
                                        // The start time, URL and callback must be set before the
                                        // thread starts, because loadTask runs on that new thread
                                        // and reports to shareTask.
                                        downloader.startTime = System.currentTimeMillis();
                                        downloader.url = imgUrl;
                                        downloader.callback = shareTask;
                                        new Thread(downloader.loadTask).start();
                                    }
                                } else {
                                    shareTask.onResult(1, null);
                                }
                            }
                        } else {
                            // A local path is removed from imageUrl before sharing; clients older
                            // than 4.3.0 share without it.
                            params.putString("imageUrl", null);
                            if (AuthUtils.isQQVersionBelow(activity, "4.3.0")) {
                                SdkLogger.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                action.doShare(activity, params, listener);
                            } else {
                                boolean isAppSpecificDir = AuthUtils.isAppSpecificPath(imgUrl);
                                boolean hasSDPermission = AuthUtils.hasSdPermission();
                                SdkLogger.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir=" + isAppSpecificDir + ",hasSDPermission:" + hasSDPermission);
                                // For newer clients the local image is first scaled and compressed
                                // on a background thread, whose result reaches shareTask through a
                                // handler bound to the main looper; the final argument here is 1,
                                // not 0.
                                ShareTask shareTask = new ShareTask(action, params, titleCopy, summaryCopy, listener, activity, 1);
                                SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                if (TextUtils.isEmpty(imgUrl)) {
                                    shareTask.onResult(1, null);
                                } else if (!AuthUtils.isSdCardAvailable()) {
                                    shareTask.onResult(2, null);
                                } else {
                                    e_2 handler = new e_2(activity.getMainLooper(), shareTask);
                                    new Thread(new g_2(imgUrl, handler, activity, 19, 0)).start();
                                }
                            }
                        }
                    } else if (params.getInt("req_type", 1) == 5) {
                        // Pure-image shares read the local path, which share() always sets for
                        // this type.
                        String imageLocalUrlCopy = params.getString("imageLocalUrl");
                        //分享的图片大小不能超过5M
                        if (new File(imageLocalUrlCopy).length() >= 5242880L) {
                            // 5242880 bytes is 5 × 1024 × 1024; a 6,000,000-byte file is only
                            // logged, and nothing is shared or reported to the listener.
                            SdkLogger.warn("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                        } else {
                            // The temporary destination lies under the first "Images" external
                            // files directory of Logger.context; with no context or no directory,
                            // tmpImagePath stays null and no copy is made.
                            Context context = Logger.context;
                            if (context == null) {
                                context = null;
                            }
                            File[] externalFilesDirs;
                            File externalFile;
                            if (context != null && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null && externalFilesDirs.length > 0) {
                                externalFile = externalFilesDirs[0];
                            } else {
                                externalFile = null;
                            }
                            String tmpImagePath;
                            if (externalFile != null) {
                                tmpImagePath = externalFile.getAbsolutePath() + File.separator + ShareConstants.tmpImageName;
                            } else {
                                SdkLogger.info("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                                tmpImagePath = null;
                            }

                            File imgFileCopy = new File(imageLocalUrlCopy);
                            String srcFilePath = imgFileCopy.getAbsolutePath();
                            String fileName = imgFileCopy.getName();
                            boolean isAppSpecificDir2 = AuthUtils.isAppSpecificPath(srcFilePath);
                            boolean hasSDPermission2 = AuthUtils.hasSdPermission();
                            SdkLogger.info("openSDK_LOG.QQShare", "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir2 + ",hasSDPermission=" + hasSDPermission2 + ",fileDir=" + srcFilePath);
                            ArrayList<String> filePathsCopy = new ArrayList<String>(2);

                            String destFilePath;
                            // The image is copied only when AuthUtils does not consider the source
                            // app-specific and a destination directory exists; the destination is
                            // derived from tmpImagePath, File.separator and the source file's
                            // name.
                            if (!isAppSpecificDir2 && !TextUtils.isEmpty(tmpImagePath)) {
                                destFilePath = f_2.l(f_2.m(tmpImagePath), File.separator, fileName);
                                File srcFile = new File(srcFilePath);
                                boolean isSuccess;
                                if (srcFile.exists()) {
                                    try {
                                        // lets the IOException catch below compile
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // A copy that throws IOException is logged and counted as
                                        // a failure; a missing source also counts as a failure
                                        // without trying.
                                        isSuccess = AuthUtils.copyFile(srcFile, AuthUtils.toFile(destFilePath));
                                    } catch (IOException e) {
                                        String msg = "copy fail from " + srcFilePath + " to " + destFilePath + " ";
                                        SdkLogger.getInstance().log(2, "openSDK_LOG.Util", msg, e);
                                        isSuccess = false;
                                    }
                                } else {
                                    isSuccess = false;
                                }
                                SdkLogger.info("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + isSuccess);
                                SdkLogger.info("openSDK_LOG.QQShare", "doShareImageToQQ() sd permission not denied. copy to app specific:" + destFilePath + ",isSuccess=" + isSuccess);
                                // On a failed copy the destination falls back to the source path,
                                // so sharing still goes ahead with the original file.
                                if (!isSuccess) {
                                    destFilePath = srcFilePath;
                                }
                            } else {
                                destFilePath = srcFilePath;
                            }
                            // The array always holds exactly two entries, source then destination;
                            // with no copy both are the same path.
                            filePathsCopy.add(srcFilePath);
                            filePathsCopy.add(destFilePath);
                            SdkLogger.info("openSDK_LOG.QQShare", "doShareImageToQQ() destFilePaths=[" + filePathsCopy.get(0) + "," + filePathsCopy.get(1) + "]");
                            params.putStringArrayList("imageLocalUrlArray", filePathsCopy);
                            action.doShare(activity, params, listener);
                        }
                    } else {
                        // Any request type other than 5 without an image is dispatched unchanged.
                        action.doShare(activity, params, listener);
                    }
                }
                SdkLogger.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
            } else {
                try {
                    SdkLogger.trace("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                    // The dialog is built with the action's download URL and the token; a
                    // RuntimeException from showing it off the main thread is logged and
                    // swallowed.
                    String downLoadUrl = action.getDownloadUrl();
                    DownloadDialog dialog = new DownloadDialog(activity, downLoadUrl, null, qqToken);
                    dialog.show();
                } catch (RuntimeException e) {  //TDialog.show被放到非主线程弹出，打印棧
                    SdkLogger.error("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                    e.printStackTrace();
                }
            }
            SdkLogger.info("openSDK_LOG.QQShare", "shareToQQ() -- end.");
        }
    }

    /**
     * Sends a GET to "user/get_simple_userinfo" with parameters built from the session's token;
     * the response is handled through a UserInfoCallbackImpl that holds loginCallback and the
     * token.
     */
    public final void getUserInfo(Context context, TokenSession $this$getUserInfo, LoginCallback loginCallback) {
        SdkLogger.info("openSDK_LOG.Tencent", "getQQToken()");
        QQToken qqToken = (QQToken) $this$getUserInfo.auth.token;
        final ParamsProvider provider = new ParamsProvider(qqToken);
        final UserInfoCallbackImpl listener = new UserInfoCallbackImpl(loginCallback, qqToken);
        final Bundle params = provider.getParams();
        j_2 requestListener = new j_2(provider, listener);
        String url = "user/get_simple_userinfo";
        // The request uses Logger.context, not the context passed in.
        Context c = Logger.context;
        if (c == null) {
            c = null;
        }
        UrlParamUtils.sendRequest(qqToken, c, url, params, "GET", requestListener);
    }

    /**
     * Every share writes to the same "answer_tmp.png" in the activity's cache directory, deleting
     * any earlier file first; the pair holds the save result and the file, whose path is used only
     * when the save succeeded.
     */
    private final Pair<Boolean, File> saveTmpFile(Activity activity, Bitmap bitmap) {
        File file = new File(ResourceUtils.join(activity.getCacheDir().getAbsolutePath(), File.separator, "answer_tmp.png"));
        if (file.exists()) {
            file.delete();
        }
        boolean saveSuccess = BitmapFileSaver.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return new Pair<Boolean, File>(saveSuccess, file);
    }

    /**
     * Builds the login listener that keeps references to the session, this module, the activity
     * and the callback, so it can report back through this module's loginSuccess or loginFail.
     */
    private final IUiListener createUIListener(TokenSession $this$createUIListener, Activity activity, LoginCallback cb) {
        return new QQLoginCallbackImpl($this$createUIListener, this, activity, cb);
    }

    /**
     * Code 2 with the generic txt_login_fail text; the busy-login case in login differs only in
     * its message string.
     */
    @Override
    public LoginThirdResult getLoginFail() {
        LoginThirdResultCreator creator = LoginThirdResult.CREATOR;
        BaseApplication app = BaseApplication.instance;
        String msg = AppContextHolder.getContext().getString(R.string.txt_login_fail);
        LoginThirdResult result = new LoginThirdResult();
        result.code = 2;
        result.message = msg;
        return result;
    }

    public final IUiListener getListener() {
        return this.listener;
    }

    public final void setListener(IUiListener listener) {
        this.listener = listener;
    }
}
