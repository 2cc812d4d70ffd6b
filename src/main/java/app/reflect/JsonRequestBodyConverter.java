/*
 * Encodes an object as JSON with a new JsonEncoder and wraps it in an OkHttp RequestBody typed
 * application/json with UTF-8.
 */
package app.reflect;


import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;

import app.web2.JsonEncoder;

public final class JsonRequestBodyConverter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final Object toJsonBody(Object object) throws IOException {
        try {
            JsonEncoder jsonEncoder = new JsonEncoder();
            String jsonString = jsonEncoder.encode(object);
            return RequestBody.create(JSON_MEDIA_TYPE, jsonString);
        }
        catch (JSONException jsonException) {
            // Keeps the JSONException as the cause, so callers only handle IOException.
            throw new IOException(jsonException);
        }
    }
}
