// Stand-in for an R8-merged utilcode class that holds several roles; its callers use: h = the app config held in memory, X/Y = start an intent from a holder.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.drasavel.baseframework.bean.AppConfigBean;

import app.image.loader.MultiRoleHolder;

public final class d_2 {
    /** The app config last stored (ResponseObserver type 1, ApiObserver kind 0) or read back from "app_config". */
    public static AppConfigBean h;

    private d_2() {
    }

    /** Starts the intent from the holder's fragment or activity. */
    public static void X(MultiRoleHolder holder, Intent intent) {
        Object target = holder.target;
        if (target instanceof Fragment) {
            ((Fragment) target).startActivity(intent);
        } else if (target instanceof Activity) {
            ((Activity) target).startActivity(intent);
        }
    }

    /** Starts the intent for a result from the holder's fragment or activity. */
    @SuppressWarnings("deprecation")
    public static void Y(MultiRoleHolder holder, Intent intent, int requestCode) {
        Object target = holder.target;
        if (target instanceof Fragment) {
            ((Fragment) target).startActivityForResult(intent, requestCode);
        } else if (target instanceof Activity) {
            ((Activity) target).startActivityForResult(intent, requestCode);
        }
    }

    /** Pay SDK: records that starting the pay activity failed. */
    public static void i(Activity activity, biz.BizSession session, String name) {
        android.util.Log.w("mspl", "biz," + name);
    }

    /** Pay SDK: the URL as logged, without its query. */
    public static String L(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    /** Pay SDK: whether the URL is taken over by the Alipay app; without that app nothing is. */
    public static boolean k(Activity activity, String url, biz.BizSession session) {
        return false;
    }

    /** The analytics setting AppUtils.initAnalytics applies in every process: uncaught exceptions are reported. */
    public static void J() {
        com.umeng.analytics.MobclickAgent.setCatchUncaughtExceptions(true);
    }
}
