/*
 * Initializes Huawei HMS analytics when the router provides this IAnalytics at "/analytics/hw".
 * init first runs the shared SDK initializer and drops any exception from it, then enables HMS
 * logging and obtains the HiAnalytics instance for the context.
 */
package com.drasavel.math;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.drasavel.baseframework.common.IAnalytics;

import checks.Checks;

@Route(path = "/analytics/hw")
public final class HwAnalytics implements IAnalytics {
    @Override
    public void init(Context context) {
        Checks.checkNotNullParameter(context, "context");
        try {
            sdk.SdkInitializer.instance.initialize();
        } catch (Exception e) {
            // 初始化失败时忽略，继续初始化统计
        }
        HiAnalyticsTools.enableLog();
        HiAnalytics.getInstance(context);
    }

    @Override
    public void checkAppUpdate(Context context) {
        // Only the null check on context runs here; no update check is done.
        Checks.checkNotNullParameter(context, "context");
    }
}
