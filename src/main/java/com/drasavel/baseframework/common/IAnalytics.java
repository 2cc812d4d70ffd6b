/*
 * ARouter provider whose one operation checks for an app update with a given Context.
 */
package com.drasavel.baseframework.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAnalytics extends IProvider {
    void checkAppUpdate(Context context);
}
