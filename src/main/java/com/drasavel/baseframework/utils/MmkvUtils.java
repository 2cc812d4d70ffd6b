/*
 * Static helpers over one shared MMKV store. Each getter or setter fetches the store through
 * getMmkv, which casts the value held by mmkvInstance, and reads or writes a boolean, string or
 * Parcelable under a key.
 */
package com.drasavel.baseframework.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import checks.Checks;

public abstract class MmkvUtils {
    // Lazily created MMKV instance
    public static final config.SharedConfig mmkvInstance = new config.SharedConfig(MmkvInitializer.INSTANCE);

    public static boolean getBoolean(String str, boolean z) {
        Checks.checkParameter(str, "key");
        return getMmkv().decodeBool(str, z);
    }

    public static void putBoolean(String str, boolean z) {
        Checks.checkParameter(str, "key");
        getMmkv().encode(str, z);
    }

    /**
     * Only the value is checked here; unlike the boolean helpers, the key goes to MMKV unchecked.
     */
    public static void putString(String str, String str2) {
        Checks.checkParameter(str2, "value");
        getMmkv().encode(str, str2);
    }

    /**
     * MMKV returns defaultValue when the key is absent. Either way, the result passes
     * Checks.checkNotNull before it is returned.
     */
    public static <T extends Parcelable> T getParcelable(String str, Class<T> cls, T defaultValue) {
        T v = getMmkv().decodeParcelable(str, cls, defaultValue);
        Checks.checkNotNull(v);
        return v;
    }

    public static String getString(String str, String defaultValue) {
        String v = getMmkv().decodeString(str, defaultValue);
        Checks.checkNotNull(v);
        return v;
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkvInstance.getValue();
    }
}
