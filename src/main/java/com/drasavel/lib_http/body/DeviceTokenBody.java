/*
 * Serializable request body that pairs a caller-supplied push token with details the constructor
 * reads from the running device. Those details are an id from DeviceUtils, the manufacturer, a
 * whitespace-free model name and a phone/tablet flag. All fields are filled once in the
 * constructor. The setters let callers overwrite them afterwards, and only setDeviceToken checks
 * its argument.
 */
package com.drasavel.lib_http.body;

import android.content.res.Resources;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import checks.Checks;

public final class DeviceTokenBody implements Serializable {
    private String deviceId;
    private String deviceModel;
    private String deviceToken;
    private int deviceType;
    private String model;
    public static final DeviceTokenBody.Companion Companion = new DeviceTokenBody.Companion((DefaultConstructorMarker)null);
    /**
     * These are the values stored in deviceType, and the constructor picks one from the screen
     * size.
     */
    public static final int DEVICE_TYPE_PHONE = 0;
    public static final int DEVICE_TYPE_TABLET = 1;

    public final void setDeviceToken(String deviceToken) {
        Checks.checkNotNullParameter(deviceToken, "<set-?>");
        this.deviceToken = deviceToken;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final String getModel() {
        return this.model;
    }


    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public DeviceTokenBody(String deviceToken) {
        Checks.checkNotNullParameter(deviceToken, "deviceToken");
        this.deviceId = DeviceUtils.getUniqueDeviceId();
        this.model = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Every whitespace character is removed, not just the ends, so "Pixel 7 Pro" becomes
        // "Pixel7Pro"; a null model gives an empty string.
        this.deviceModel = model != null ? model.trim().replaceAll("\\s*", "") : "";
        int screenLayout = Resources.getSystem().getConfiguration().screenLayout;
        // Masking with 15 keeps Android's screen-size bits. Sizes 3 (large) and above yield
        // DEVICE_TYPE_TABLET, and smaller ones yield DEVICE_TYPE_PHONE.
        this.deviceType = (screenLayout & 15) >= 3 ? 1 : 0;
        this.deviceToken = deviceToken;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
