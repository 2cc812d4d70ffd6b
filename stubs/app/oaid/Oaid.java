// Stand-in for the Meizu OpenID SDK: supported only where the Flyme id provider is installed (never here).
package app.oaid;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

public final class Oaid {
    private static final Oaid INSTANCE = new Oaid();
    public OaidState state = new OaidState("oaid");
    private Boolean supported;

    public static Oaid getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean forceQuery) {
        if (supported == null || forceQuery) {
            ProviderInfo info = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0);
            supported = info != null;
        }
        return supported;
    }

    public void reset(Context context) {
        supported = null;
    }

    public static OaidResult parseCursor(Cursor cursor) {
        OaidResult result = new OaidResult();
        if (cursor != null && cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int code = cursor.getColumnIndex("code");
            int expired = cursor.getColumnIndex("expired");
            if (value >= 0) {
                result.value = cursor.getString(value);
            }
            if (code >= 0) {
                result.code = cursor.getInt(code);
            }
            if (expired >= 0) {
                result.expiresAt = cursor.getLong(expired);
            }
        }
        return result;
    }
}
