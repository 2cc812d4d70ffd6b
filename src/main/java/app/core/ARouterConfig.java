package app.core;

import android.content.Context;
import android.os.Handler;

import channel.ChannelInfo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The router's state as BaseApplication.initARouter sets it up (context, logger, executor, main
 * handler, interceptor service); navigation is handed to the real ARouter.
 */
public final class ARouterConfig {
    public static final ChannelInfo logger = new ChannelInfo();

    public static final ChannelInfo channelInfo = logger;

    public static final ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();

    public static volatile boolean initialized = false;

    public static Context context;

    public static Handler mainHandler;

    public static InterceptorService interceptorService;

    private static final ARouterConfig INSTANCE = new ARouterConfig();

    private ARouterConfig() {
    }

    public static ARouterConfig getInstance() {
        if (!initialized) {
            throw new com.alibaba.android.arouter.exception.InitException("ARouterCore::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    /** Runs a postcard whose route is complete and whose interceptors have passed. */
    public Object navigateInternal(Postcard postcard, int requestCode, NavigationCallback callback) {
        return ARouter.getInstance().navigation(postcard.getContext(), postcard.greenChannel(), requestCode, callback);
    }
}
