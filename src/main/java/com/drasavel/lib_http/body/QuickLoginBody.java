/*
 * Request body for a quick login, holding a device id, a manufacturer, bind info, a type, an icon
 * URL and a nickname. The six-argument constructor checks and stores every string. The mask
 * constructor swaps chosen arguments for defaults before delegating to it, and the no-argument
 * constructor asks for all defaults. Unlike the other bodies in this package, it is not
 * Serializable.
 */
package com.drasavel.lib_http.body;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import checks.Checks;

/**
 *
 * describe : 快速登录body
 */
public final class QuickLoginBody {
    private String bindInfo;

    private String deviceId;

    private String iconUrl;

    private String model;

    private String nickname;

    private int type;

    public final void setBindInfo(String bindInfo) {
        Checks.checkNotNullParameter(bindInfo, "<set-?>");
        this.bindInfo = bindInfo;
    }

    public final void setDeviceId(String deviceId) {
        Checks.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setIconUrl(String iconUrl) {
        Checks.checkNotNullParameter(iconUrl, "<set-?>");
        this.iconUrl = iconUrl;
    }

    public final void setModel(String model) {
        Checks.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setNickname(String nickname) {
        Checks.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public QuickLoginBody(String deviceId, String model, String bindInfo, int type, String iconUrl, String nickname) {
        Checks.checkNotNullParameter(deviceId, "deviceId");
        Checks.checkNotNullParameter(model, "model");
        Checks.checkNotNullParameter(bindInfo, "bindInfo");
        Checks.checkNotNullParameter(iconUrl, "iconUrl");
        Checks.checkNotNullParameter(nickname, "nickname");
        this.deviceId = deviceId;
        this.model = model;
        this.bindInfo = bindInfo;
        this.type = type;
        this.iconUrl = iconUrl;
        this.nickname = nickname;
    }
    /**
     * Each mask bit replaces one argument with its default. Bit 1 sets deviceId from DeviceUtils
     * and bit 2 sets model from Build.MANUFACTURER. Bits 4, 16 and 32 set bindInfo, iconUrl and
     * nickname to empty strings, and bit 8 sets type to 0. For example, mask 5 (1+4) defaults only
     * deviceId and bindInfo and keeps the other four arguments.
     */
    public QuickLoginBody(String deviceId, String model, String bindInfo, int type, String iconUrl, String nickname,
                          int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
             (mask & 1) != 0 ? DeviceUtils.getUniqueDeviceId() : deviceId,
             (mask & 2) != 0 ? Build.MANUFACTURER : model,
             (mask & 4) != 0 ? "" : bindInfo,
             (mask & 8) != 0 ? 0 : type,
             (mask & 16) != 0 ? "" : iconUrl,
             (mask & 32) != 0 ? "" : nickname
        );
    }

    public QuickLoginBody() {
        // Mask 63 sets all six bits, so every null passed here is replaced before the six-argument
        // constructor's checks see it.
        this( null,  null,  null,  0,  null,  null, 63, null);
    }

    // Getters
    public final String getBindInfo() {return bindInfo;}
    public final String getDeviceId() { return deviceId;}
    public final String getIconUrl() { return iconUrl; }
    public final String getModel() { return model; }
    public final String getNickname() {return nickname;}
    public final int getType() { return type; }
}
