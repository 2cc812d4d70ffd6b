/*
 * Handles the copy action for a FunFragment. It logs a fun_copy analytics event and then asks the
 * page's JavaScript getFunc for a value, which goes through ValueCallbackAdapter to
 * FunCopyIdCallback.
 */
package com.drasavel.math.fm;

import android.content.Context;

import app.math.listener.ValueCallbackAdapter;

import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 复制
 */
public final class FunCopyHandler {

    public final FunFragment fragment;

    public FunCopyHandler(FunFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClickCopy() {
        FunFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MobclickAgent.onEvent(context, "fun_copy");
        fragment.callJsWithCallback("getFunc", new ValueCallbackAdapter(0, new FunCopyIdCallback(fragment)));
    }
}
