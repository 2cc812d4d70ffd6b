package app.config;

/** Build features: the Huawei analytics service (route /analytics/hw) is part of this build. */
public final class FeatureFlags {
    public static final boolean HAS_ANALYTICS_HW = true;

    private FeatureFlags() {
    }
}
