/*
 * Keeps login state in a static field backed by MMKV. saveLoginInfo caches the LoginInfoBean and
 * stores it with the trimmed token, getLoginInfo reloads it lazily, clearLogin drops all three
 * keys, and isLoggedIn only checks that the token is non-empty. The privilege queries scan for
 * type 0 entries and stop at the first one that passes their level test; valid times are compared
 * as strings against the current time. handleLoginError returns whether it handles a response code
 * and, for session codes, clears the login before passing "login_out" to f_2.x. It also holds a
 * shared preferences singleton and helpers that turn L* lightness into gray ARGB.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.media.f_2;

import app.color.ColorConversions;
import com.blankj.utilcode.util.NetworkUtils;
import db.PendingMarker;

import com.blankj.utilcode.util.h0_2;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.lib_http.bean.LoginInfoBean;
import com.drasavel.lib_http.bean.Privilege;
import com.drasavel.math.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户会话管理
 * 管理用户的登录状态、VIP特权、登录信息和全局退出,
 * 以及相关的偏好设置。
 */
public abstract class UserSession {

    /**
     * The in-memory login; null means it has not been read yet, and getLoginInfo fills it from
     * MMKV on demand.
     */
    public static LoginInfoBean loginInfo;

    /**
     * Assigned only by getSharedPrefs and reused after the first call.
     */
    public static SharedPreferences sharedPrefs;

    public static final float[][] linearRgbToLms = {
            {0.401288f, 0.650173f, -0.051461f},  // L
            {-0.250268f, 1.204414f, 0.045854f},  // M
            {-0.002079f, 0.048952f, 0.953127f}   // S
    };
    public static final float[][] lmsToLinearRgb = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    // D65标准光源白点 (CIE xyY/XYZ)
    public static final float[] d65WhitePoint = {95.047f, 100f, 108.883f}; // X0, Y0, Z0

    public static final float[][] rgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * synchronized, so concurrent first calls create a single instance. From API 24 the "aegis"
     * file comes from device-protected storage, which can be read before the user unlocks the
     * device; older versions use the application context. The first caller's context decides the
     * storage for every later call.
     */
    public static synchronized SharedPreferences getSharedPrefs(Context context) {
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            sharedPrefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0);
        } else {
            sharedPrefs = context.getApplicationContext().getSharedPreferences("aegis", 0);
        }
        return sharedPrefs;
    }

    /** Forgets the stored login: the cached user, its token and its account id. */
    public static void clearLogin() {
        // Dropping the cached bean makes the next getLoginInfo read storage again instead of
        // returning the old user, and removing "user_token" makes isLoggedIn return false.
        loginInfo = null;
        MmkvUtils.getMmkv().remove("user_info");
        MmkvUtils.getMmkv().remove("user_token");
        MmkvUtils.getMmkv().remove("user_account_id");
    }

    /** 处理接口返回的错误码: 已处理的错误码返回 true, 其他返回 false. */
    public static boolean handleLoginError(int errorCode) {
        // Returns true for every code listed here, including 42, 43 and 123, which take no action;
        // false only for codes not listed.
        switch (errorCode) {
            case -1:
            case 1006:
                // The message shown depends on NetworkUtils.isConnected(): the network hint when it
                // is false, the system error text otherwise.
                if (!NetworkUtils.isConnected()) {
                    f_2.r(h0_2.e, -1, R.string.please_check_network_connection, null, 0);
                } else {
                    f_2.r(h0_2.e, -1, R.string.system_error, null, 0);
                }
                return true;
            // These codes and 125 both show a toast, clear the stored login and then call f_2.x
            // with "login_out". Only the message text differs.
            case 22:
            case 37:
            case 124:
            case 126:
                h0_2 toaster = h0_2.e;
                toaster.a(-1);
                toaster.b();
                h0_2.c(PendingMarker.getString(R.string.login_expire, null), 0);
                // clearLogin runs before f_2.x, so anything reached through that call already
                // finds the token and the user removed.
                clearLogin();
                f_2.x("login_out", EventBus.getDefault());
                return true;
            case 42:
            case 43:
                return true;
            case 1001:
            case 1002:
            case 1003:
            case 1005:
                // These codes always use the network text, unlike -1 and 1006, which check
                // connectivity first.
                f_2.r(h0_2.e, -1, R.string.please_check_network_connection, null, 0);
                return true;
            case 123:
                return true;
            case 125:
                // 在其他设备登录
                h0_2 toaster2 = h0_2.e;
                toaster2.a(-1);
                toaster2.b();
                h0_2.c(PendingMarker.getString(R.string.login_on_other_device, null), 0);
                clearLogin();
                f_2.x("login_out", EventBus.getDefault());
                return true;
            default:
                return false;
        }
    }

    /** 返回 type==0 且 privilege==5 的特权剩余时间, 没有则返回 0. */
    public static int getVipRemainTime() {
        // Only the first type 0 entry at level 5 counts. For example, entries (type 1, level 5,
        // 30) then (type 0, level 5, 12) return 12.
        LoginInfoBean info = getLoginInfo();
        for (Privilege priv : info.getPrivilegeCollection()) {
            if (priv.getType() == 0 && priv.getPrivilege() == 5) {
                return priv.getRemainTime();
            }
        }

        return 0;
    }

    public static LoginInfoBean getLoginInfo() {
        if (loginInfo == null) {
            // A fresh bean is passed as the default, and the check below still guards the return,
            // so callers never receive null. A null result is not cached, so the next call tries
            // storage again.
            loginInfo = (LoginInfoBean) MmkvUtils.getParcelable("user_info", LoginInfoBean.class, new LoginInfoBean());
        }
        return loginInfo != null ? loginInfo : new LoginInfoBean();
    }

    /** 根据VIP等级获取有效期文本显示。 */
    public static String getValidityText(Context context) {
        LoginInfoBean info = getLoginInfo();
        List<Privilege> privileges = info.getPrivilegeCollection();
        for (Privilege privilege : privileges) {
            if (privilege.getType() != 0) {
                continue;
            }

            // Only type 0 entries are considered. Level 1 returns the permanent text, and levels 0
            // and 2 return their valid time; other levels are skipped, so a later type 0 entry can
            // still answer.
            int level = privilege.getPrivilege();
            if (level == 1) {
                // 永久有效
                String pernamentTimeString = context.getString(R.string.text_pernament_time);
                return pernamentTimeString;

            } else if (privilege.getPrivilege() != 0 && privilege.getPrivilege() != 2) {
                continue;
            }

            // privilege 为 0 或 2 时返回有效期的日期部分
            String validTime = privilege.getValidTime();

            // A value in the yyyy-MM-dd HH:mm:ss layout is cut to its yyyy-MM-dd part; a null or
            // shorter value is returned unchanged.
            if (validTime != null && validTime.length() >= 10) {
                validTime = validTime.substring(0, 10);
            }

            return validTime;
        }

        // With no qualifying entry the method returns the four-letter text "null", not a null
        // reference.
        return "null";
    }

    /** 返回 type==0 特权的 privilege 值, 没有则返回 -1. */
    public static int getPrivilegeType() {
        LoginInfoBean info = getLoginInfo();
        // Returns the level of the first type 0 entry whatever that level is, for example 5 for a
        // trial entry, and -1 when the list is empty or has no type 0 entry.
        if (info.getPrivilegeCollection().isEmpty()) {
            return -1;
        }
        List<Privilege> privileges = info.getPrivilegeCollection();
        if (privileges != null) {
            Iterator<Privilege> it = privileges.iterator();
            while (it.hasNext()) {
                Privilege priv = it.next();
                int type = priv.getType();
                if (type == 0) {
                    return priv.getPrivilege();
                }
            }
        }
        return -1;
    }

    /** 检查是否有有效的VIP权限。 */
    public static boolean isPrivilegeValid() {
        // Without a stored token this returns false without reading privileges, even if the cached
        // bean still lists some.
        if (!isLoggedIn()) {
            return false;
        }
        LoginInfoBean info = getLoginInfo();
        if (info.getPrivilegeCollection().isEmpty()) {
            return false;
        }
        for (Privilege privilege : info.getPrivilegeCollection()) {
            if (privilege.getType() != 0) {
                continue;
            }
            int level = privilege.getPrivilege();
            // Level 1 counts as valid without a date check; levels 0, 2 and 5 depend on their
            // valid time; any other level is skipped so a later type 0 entry can still decide.
            if (level == 1) {
                return true;
            }
            if (level != 0 && level != 2 && level != 5) {
                continue;
            }
            // The first type 0 entry with a dated level decides the result; entries after it are
            // not examined.
            return isPrivilegeNotExpired(privilege);
        }
        return false;
    }

    /**
     * Whether the user holds a level-5 privilege: the trial (experience) membership, whose remaining
     * time getVipRemainTime reads; level 1 is the lifetime one (permanent in getValidityText).
     */
    public static boolean isLifetimeVip() {
        // Checks only type and level, not whether the entry's valid time has passed.
        LoginInfoBean info = getLoginInfo();
        for (Privilege privilege : info.getPrivilegeCollection()) {
            if (privilege.getType() == 0) {
                if (privilege.getPrivilege() == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 当前时间不晚于有效期时返回 true. */
    public static boolean isPrivilegeNotExpired(Privilege privilege) {
        try {
            Calendar now = Calendar.getInstance();
            // The pattern pads every field to a fixed width, so plain string order matches time
            // order only if getValidTime uses the same layout. Locale.ENGLISH keeps the digits
            // ASCII on any device locale. An equal string counts as not expired, and a null valid
            // time throws inside compareTo and is caught below as false.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String nowString = format.format(now.getTime());
            return nowString.compareTo(privilege.getValidTime()) <= 0;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isLoggedIn() {
        String token = MmkvUtils.getString("user_token", "");
        // Any non-empty stored token counts as logged in; saveLoginInfo writes it and clearLogin
        // removes it.
        return token.length() > 0;
    }

    /**
     * isPrivilegeValid inverted, without the login check: level 1 gives false, levels 0, 2 and 5
     * give whether the time has passed, and no matching entry gives false, so having no privilege
     * is reported as not expired.
     */
    public static boolean isPrivilegeExpired() {
        for (Privilege privilege : getLoginInfo().getPrivilegeCollection()) {
            if (privilege.getType() == 0) {
                int level = privilege.getPrivilege();
                if (level == 1) {
                    return false;
                }
                if (level != 0 && level != 2 && level != 5) {
                    continue;
                }
                return !isPrivilegeNotExpired(privilege);
            }
        }
        return false;
    }

    public static void saveLoginInfo(LoginInfoBean info) {
        // The cache is replaced before the write, so getLoginInfo returns the new bean right away.
        loginInfo = info;
        MmkvUtils.getMmkv().remove("user_info");
        MmkvUtils.getMmkv().encode("user_info", info);
        // isLoggedIn reads the value stored here, the auth token trimmed.
        String token = kotlin.text.StringsKt.trim((CharSequence) info.getAuthToken()).toString();
        MmkvUtils.putString("user_token", token);
    }

    /** 保存特权信息到本地存储。 */
    public static void savePrivileges(List<Privilege> privs) {
        // Updates the bean from getLoginInfo in place and writes it back with saveLoginInfo, so
        // the cache and storage both hold the new list, and the token is stored again from this
        // bean's getAuthToken.
        LoginInfoBean info = getLoginInfo();
        info.setPrivilegeCollection(privs);
        saveLoginInfo(info);
    }

    /**
     * 将 L* 亮度转换为同亮度的灰色 ARGB 颜色 (a = b = 0).
     * <p>
     * 转换流程: L* → XYZ (D65 白点) → sRGB.
     *
     * @param l L* 分量 (0-100, 亮度)
     * @return AARRGGBB 格式的 ARGB 颜色
     */
    public static int labToArgb(float l) {
        // 边界短路: L<1 → 全黑, L>99 → 纯白
        if (l < 1) {
            return -16777216;
        }
        if (l > 99) {
            return -1;
        }

        // In both branches the three ratios come out equal: cube exceeds its threshold exactly
        // when l is above 8, and fy * 116 - 16 is l again. So x, y and z differ only by the white
        // point. Example: l = 50 gives fy = 66/116 ≈ 0.5690 and cube ≈ 0.1842, so x ≈ 17.51, y ≈
        // 18.42 and z ≈ 20.05.
        float fy = (l + 16.0f) / 116.0f;
        float yRatio = l > 8.0f ? fy * fy * fy : l / 903.2963f;
        float cube = fy * fy * fy;
        float xRatio = cube > 0.008856452f ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float zRatio = cube > 0.008856452f ? cube : (fy * 116.0f - 16.0f) / 903.2963f;

        // D65 白点反归一化
        float x = xRatio * d65WhitePoint[0];
        float y = yRatio * d65WhitePoint[1];
        float z = zRatio * d65WhitePoint[2];

        return ColorConversions.xyzToArgb(x, y, z);
    }

    /** 将 sRGB 0-255 单通道转线性空间亮度 (0-100). */
    public static float srgbToLinear(int value) {
        // The returned value is linear light scaled to 0-100. Example: 128 gives v ≈ 0.502, which
        // is above the 0.04045 cut, so ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, returned as about
        // 21.6; 0 gives 0 and 255 gives 100.
        float v = (float) value / 255.0f;
        float linear = v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4000000953674316d);
        return 100.0f * linear;
    }

    /** L* = 50 对应的相对亮度 Y (约 18.4). */
    public static float getMiddleGrayLuminance() {
        // Uses the same cube as labToArgb's upper branch at L* = 50: (66 / 116)^3 ≈ 0.1842, times
        // 100.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }
}
