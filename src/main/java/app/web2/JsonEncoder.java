package app.web2;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Encodes an object as JSON text: org.json values as they are, other objects field by field. */
public final class JsonEncoder {

    public String encode(Object object) throws JSONException {
        if (object instanceof JSONObject || object instanceof JSONArray) {
            return object.toString();
        }
        return new Gson().toJson(object);
    }
}
