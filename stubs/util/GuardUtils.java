// Stand-in for the HMS JSON helper: an object of the class filled from JSON text (through Gson).
package util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuardUtils {
    private GuardUtils() {
    }

    public static Object fromJson(Class type, String json) throws JSONException, IllegalAccessException, InstantiationException {
        new JSONObject(json);
        return new Gson().fromJson(json, type);
    }
}
