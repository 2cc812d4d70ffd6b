package app.image.loader;

import android.content.Context;

import com.drasavel.baseframework.BaseApplication;

/**
 * Hands out the application set up by BaseApplication.onCreate; instances are plain holders that
 * R8 merged into this class (a kind and one value).
 */
public final class AppContextHolder {
    public final int kind;
    public final Object value;

    public AppContextHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static Context getContext() {
        return BaseApplication.appContext;
    }

    public static BaseApplication getApp() {
        return BaseApplication.instance;
    }
}
