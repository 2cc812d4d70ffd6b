// Stand-in for the HMS GRS app settings: the brand prefix of its asset files (none here).
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    private String brand = "";

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + separator;
    }
}
