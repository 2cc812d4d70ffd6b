/*
 * Process-wide startup. It publishes itself and its context in static fields and starts MMKV, then
 * creates one toast helper per process and enables AutoSize for fragments. Next it pre-initializes
 * Umeng with the channel name from getChannelName and starts routing once. Analytics start only if
 * the stored privacy consent flag is true. Finally it starts file logging and registers the
 * activity lifecycle callbacks.
 */
package com.drasavel.baseframework;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.image.loader.AppContextHolder;

import callback.AppActivityLifecycleCallbacks;

import channel.ChannelInfo;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.utils.ToastHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import common.CommonUtils;

import config.SharedConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import log.FileLogger;

import me.jessyan.autosize.AutoSizeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ARouterConfig;
import app.core.AppBridge;

import routing.GuardUtils;

import shared.MergedCompanion;

import app.util.AppUtils;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; set before any other startup step.
     */
    public static BaseApplication instance;

    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Context applicationContext = getApplicationContext();
        appContext = applicationContext;
        SharedConfig mmkv = MmkvUtils.mmkvInstance;
        // MMKV is started before the privacy flag is read from storage below.
        MMKV.j(this);

        // 每个进程只创建一个ToastHelper实例
        MergedCompanion lock = ToastHelper.Companion;
        Context context = AppContextHolder.getContext();
        // The check and insert happen under the companion's lock, so concurrent callers cannot
        // both create a helper for the same process id.
        synchronized (lock) {
            int myPid = android.os.Process.myPid();
            HashMap instances = ToastHelper.cache;
            if (instances.get(myPid) == null) {
                instances.put(myPid, new ToastHelper(context));
            }
        }
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // 初始化友盟
        UMConfigure.setLogEnabled(false);
        // The channel name is read from the APK file each time getChannelName is called.
        UMConfigure.preInit(AppContextHolder.getApp(), "YOUR_UMENG_APP_KEY", AppContextHolder.getApp().getChannelName());
        // 初始化路由
        initARouter();
        // 判断用户已经有同意隐私政策再初始化三方sdk
        if (MmkvUtils.getBoolean("is_agree_privacy", false)){
            AppUtils.initAnalytics();
        }
        FileLogger.init("FileLogger");
        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
    }

    /*
     * 初始化路由
     * */
    public final void initARouter() {
        // Guard flag: after the first call completes it is true, so later calls do nothing.
        if (!AppBridge.initialized) {
            ChannelInfo aRouterConfig = ARouterConfig.logger;
            AppBridge.config = aRouterConfig;
            aRouterConfig.info("ARouter::", "ARouter init start.");
            // 初始化ARouter
            synchronized (ARouterConfig.class) {
                // The context, executor setup, initialized flag and main-thread handler are set
                // together under the class lock.
                ARouterConfig.context = this;
                GuardUtils.init(this, ARouterConfig.executor);
                aRouterConfig.info("ARouter::", "ARouter init success!");
                ARouterConfig.initialized = true;
                ARouterConfig.mainHandler = new Handler(Looper.getMainLooper());
            }
            AppBridge.initialized = true;
            // 获取拦截器服务
            if (AppBridge.initialized) {
                AppBridge.getInstance();
                // Resolves the interceptor service by its route path and stores it in a static
                // field for later navigation.
                ARouterConfig.interceptorService = (InterceptorService) AppBridge.buildPostcard("/arouter/service/interceptor").navigation();
            }

            aRouterConfig.info("ARouter::", "ARouter init over.");
        }
    }

    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    public final String getChannelName() {
        ChannelInfo channel = null;
        String apkPath = null;
        ApplicationInfo aninfo = null;
        // Any failure getting ApplicationInfo is swallowed, leaving apkPath null so the method
        // falls back to the default name.
        try {
            aninfo = getApplicationInfo();
            if (aninfo != null) {
                apkPath = aninfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            Map<String, String> channelMap = null;
            try {
                // A null result means no channel data in the APK, leaving channelMap null.
                String json = CommonUtils.readChannelJson(apkFile);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<?> keys = jsonObject.keys();
                    channelMap = new HashMap<>();
                    while (keys.hasNext()){
                        String key = keys.next().toString();
                        String value = jsonObject.getString(key);
                        channelMap.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON throws away the whole map, not just the bad entry.
                e.printStackTrace();
                channelMap = null;
            }
            if (channelMap != null) {
                // For example, {"channel":"store1","k":"v"} gives ChannelInfo("store1", {k=v}):
                // the channel key is removed and only the remaining entries are kept as extras.
                String channelStr = channelMap.get("channel");
                channelMap.remove("channel");
                channel = new ChannelInfo(channelStr ,channelMap);
            }
        }

        String str = channel != null ? channel.channel : null;
        // Returns this fixed name when there is no APK path, no JSON, invalid JSON or no channel
        // key.
        return str == null ? "huawei" : str;
    }
}
