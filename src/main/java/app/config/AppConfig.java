package app.config;

/**
 * Build flags of this flavour (the BuildConfig fields the code reads): which third-party sign-in
 * and share channels and which analytics the build carries (the Huawei analytics service, route
 * /analytics/hw, is part of this build).
 */
public final class AppConfig {
    private AppConfig() {
    }

    public static final Boolean HAS_LOGIN_WECHAT = Boolean.TRUE;
    public static final Boolean HAS_LOGIN_QQ = Boolean.TRUE;
    public static final boolean HAS_ANALYTICS_HW = true;
}
